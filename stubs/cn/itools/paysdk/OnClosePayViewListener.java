package cn.itools.paysdk;

/** Stand-in for the itools SDK's pay screen closing. */
public interface OnClosePayViewListener {
	void onClose();
}

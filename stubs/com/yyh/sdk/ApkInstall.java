package com.yyh.sdk;

/** Stand-in for the Yyh SDK's installer callback. */
public interface ApkInstall {
	void InstallApkSuccess();
}

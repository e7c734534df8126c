package com.lorvaria.sdk;

import android.util.Log;

import com.cxm.gamefrie.GFAPI;
import com.cxm.gamefrie.UpdateListener;
import com.cxm.gamefrie.UpdateResponse;

final class TuiTuiUpdateListener
    implements UpdateListener
{
    final SDKTuiTuiChannel channel;

    TuiTuiUpdateListener(SDKTuiTuiChannel paramSDKTuiTuiChannel)
    {
        channel = paramSDKTuiTuiChannel;
    }

    /**
     * Statuses 1 and 2 both log the URL and show the update dialog. Any other status does nothing.
     */
    public final void onUpdateReturned(UpdateResponse paramUpdateResponse)
    {
        switch (paramUpdateResponse.status)
        {
        case 1:
            Log.d("url", paramUpdateResponse.url);
            GFAPI.getInstance().showUpdateDialog(channel.context, paramUpdateResponse);
            break;
        case 2:
            Log.d("url", paramUpdateResponse.url);
            GFAPI.getInstance().showUpdateDialog(channel.context, paramUpdateResponse);
            break;
        default:
            break;
        }
    }
}

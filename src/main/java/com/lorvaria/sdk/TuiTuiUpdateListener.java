/*
 * Reacts to the gamefrie API's update check result for SDKTuiTuiChannel. Statuses 1 and 2 both log
 * the URL and show the API's update dialog; any other status is ignored.
 */
package com.lorvaria.sdk;

import android.util.Log;

import com.cxm.gamefrie.GFAPI;
import com.cxm.gamefrie.UpdateListener;
import com.cxm.gamefrie.UpdateResponse;

final class TuiTuiUpdateListener
    implements UpdateListener
{
    final SDKTuiTuiChannel channel;

    TuiTuiUpdateListener(SDKTuiTuiChannel channel)
    {
        this.channel = channel;
    }

    public final void onUpdateReturned(UpdateResponse response)
    {
        // Both handled statuses take the same path, and the response object is passed whole to
        // showUpdateDialog.
        switch (response.status)
        {
        case 1:
            Log.d("url", response.url);
            GFAPI.getInstance().showUpdateDialog(channel.context, response);
            break;
        case 2:
            Log.d("url", response.url);
            GFAPI.getInstance().showUpdateDialog(channel.context, response);
            break;
        default:
            break;
        }
    }
}

// Stand-in for Unity's UnityPlayer, which only the Unity engine ships: it holds the running
// activity and logs each message that the engine would hand to a game object's script.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs; Unity's version delivers it to the script.
        Log.d("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }
}

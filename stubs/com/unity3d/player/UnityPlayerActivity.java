// Stand-in for the Unity engine's player activity, a host program that is not rebuilt here.
// It holds nothing of Unity's: it only lets PrivacyActivity start the game by this class name.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}

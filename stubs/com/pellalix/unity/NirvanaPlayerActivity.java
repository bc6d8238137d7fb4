package com.pellalix.unity;

import android.app.Activity;

/** Stand-in for the Unity game's activity: a plain activity. */
public class NirvanaPlayerActivity extends Activity {
}

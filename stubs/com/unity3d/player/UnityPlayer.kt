// Stand-in for Unity's player, the host program
package com.unity3d.player

import android.app.Activity

object UnityPlayer { var currentActivity: Activity? = null }

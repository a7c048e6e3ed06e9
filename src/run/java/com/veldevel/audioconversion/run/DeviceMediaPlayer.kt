package com.veldevel.audioconversion.run

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Parcel
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * A MediaPlayer as a device has it: it keeps the playback params it is given (speed, pitch) and
 * hands back a copy of them, where Robolectric's own answers null. Unset, it answers the defaults
 * (speed 1.0).
 */
@Implements(MediaPlayer::class)
class DeviceMediaPlayer : ShadowMediaPlayer() {
    private var params: PlaybackParams = PlaybackParams().allowDefaults()

    @Implementation
    protected fun setPlaybackParams(params: PlaybackParams) {
        this.params = params
    }

    @Implementation
    protected fun getPlaybackParams(): PlaybackParams {
        val parcel = Parcel.obtain()
        params.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return PlaybackParams.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }
}

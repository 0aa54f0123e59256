// Stand-in for dkplayer 3.x (not served for this build): the player-engine type VideoView is generic over; this stand-in always plays through android.media.MediaPlayer.
package com.dueeeke.videoplayer.player;

public abstract class AbstractPlayer {
}

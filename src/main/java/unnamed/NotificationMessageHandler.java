package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

/** Implements {@link Handler.Callback} to handle playerNotificationManager callbacks. */
public final class NotificationMessageHandler implements Handler.Callback {

  /**
   * Owner of the notification; messages with what = 1 or 2 are applied to it.
   */
  public final PlayerNotificationManager playerManager;

  public NotificationMessageHandler(PlayerNotificationManager playerManager) {
    this.playerManager = playerManager;
  }
  
  @Override
  public final boolean handleMessage(Message msg) {
    switch (msg.what) {
      // Start or update the notification without a bitmap.
      case 1:
        Player player = playerManager.player;
        if (player != null) {
          playerManager.startOrUpdateNotification(player, /* bitmap= */ null);
        }
        return true;
      // A bitmap arrived for the notification with the tag in arg1.
      case 2:
        player = playerManager.player;
        // A bitmap is used only while the notification is started and arg1 matches the current
        // tag, so a bitmap for an older notification is dropped.
        if (player != null
            && playerManager.isNotificationStarted
            && msg.arg1 == playerManager.currentNotificationTag) {
          playerManager.startOrUpdateNotification(player, (Bitmap) msg.obj);
        }
        return true;
      // Returning false lets the Handler run its own handleMessage for other codes.
      default:
        return false;

    }
  }
}

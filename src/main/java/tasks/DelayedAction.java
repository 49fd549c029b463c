/*
 * One Runnable class covers three posted UI steps: kind chooses the step and target is cast to
 * match it, so target must be the screen type that kind expects.
 */
package tasks;

import com.example.gpscoordinates.fragments.Camera;
import com.example.gpscoordinates.fragments.Map;
import com.example.gpscoordinates.fragments.RecivedImage;

import utils.ViewUtils;

/**
 * A step posted to run later; kind picks it: 27 readies the camera for the next capture, 28 closes
 * the map's loading dialog, 29 closes the received-image confirmation dialog.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27: {
                Camera camera = (Camera) target;
                camera.isViewReady = true;
                camera.enableButtons();
                return;
            }
            case 28:
                // dismissDialog ignores a null dialog, so this step does nothing when no loading
                // dialog was set.
                ViewUtils.dismissDialog(((Map) target).loadingDialog);
                return;
            // Every kind other than 27 and 28 lands here, so target is cast to RecivedImage, and
            // any other object throws ClassCastException.
            default:
                ViewUtils.dismissDialog(((RecivedImage) target).thirdDialog);
        }
    }
}

/*
 * Bridges a location Task's listeners to GpsHelperImplOld. One instance can be registered as both
 * the completion and the failure listener, and each callback forwards to a different static
 * routine with the captured helper.
 */
package app.gps.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import org.aldenex.queroteconhecer.helper.gps.GpsHelperImplOld;

/**
 * Repassa o término e a falha de uma Task de localização ao GpsHelperImplOld.
 */
public final class GpsHelperCallbacks implements OnFailureListener, OnCompleteListener {

    public final GpsHelperImplOld helper;

    public GpsHelperCallbacks(GpsHelperImplOld helper) {
        this.helper = helper;
    }

    @Override
    public void onComplete(Task task) { GpsHelperImplOld.onLocationSettingsTaskComplete(helper, task); }

    /**
     * Failures go to the last-location failure routine, while completion above goes to the
     * settings routine.
     */
    @Override
    public void onFailure(Exception e) { GpsHelperImplOld.onLastLocationFailure(helper, e); }
}

/*
 * Defers one of two GpsHelperImplOld routines as a Runnable that carries the request code and
 * helper along. The index is never passed in: each constructor sets it, so the constructor used
 * fixes which routine runs.
 */
package app.gps.listeners;

import org.aldenex.queroteconhecer.helper.gps.GpsHelperImplOld;

/**
 * Runnable que chama uma de duas rotinas do GpsHelperImplOld;
 * o construtor usado define qual delas.
 */
public final class GpsDeferredTask implements Runnable {

    public final int index;
    public final int requestCode;
    public final GpsHelperImplOld helper;

    /**
     * Putting the int first selects index 0, the timeout tick; the constructor below, which takes
     * the helper first, selects index 1, the last-location attempt.
     */
    public GpsDeferredTask(int requestCode, GpsHelperImplOld helper) {
        this.index = 0;
        this.requestCode = requestCode;
        this.helper = helper;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                GpsHelperImplOld.onTimeOutTick(requestCode, helper);
                return;
            default:
                GpsHelperImplOld.requestLastLocationAttempt(requestCode, helper);
                return;
        }
    }

    /**
     * Differs from the first constructor only in parameter order, and that order alone decides
     * which routine run calls.
     */
    public GpsDeferredTask(GpsHelperImplOld helper, int requestCode) {
        this.index = 1;
        this.helper = helper;
        this.requestCode = requestCode;
    }
}

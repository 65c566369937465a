/*
 * Probes whether the microphone, the camera and a location provider can really be used by trying
 * each one, not by reading permission grants. Each static method stands alone. The audio check
 * records one short buffer. The camera check opens the device and writes its parameters back. The
 * location check asks the system LocationManager about two providers. Both hardware checks try to
 * release what they opened before returning.
 */
package com.lanrobex.livelive;

import android.content.Context;
import android.hardware.Camera;
import android.location.LocationManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class PermissionHelper {


    /**
     * Returns true only when recording starts and one read at 8000 Hz mono 16-bit PCM does not
     * report ERROR_INVALID_OPERATION.
     */
    public static boolean isAudioEnable() {
        int mAudioSource = MediaRecorder.AudioSource.MIC;
        int mSampleRate = 8000;

        int mChannel = AudioFormat.CHANNEL_IN_MONO;
        int mFormat = AudioFormat.ENCODING_PCM_16BIT;

        int bufferRecordSize = AudioRecord.getMinBufferSize(mSampleRate,
                mChannel, mFormat);
        // The platform reports its minimum buffer size in bytes, and the array holds that many
        // shorts, so one read is enough to see whether data arrives.
        short pcmBuffer[] = new short[bufferRecordSize];

        AudioRecord mAudioRecord = new AudioRecord(mAudioSource, mSampleRate,
                mChannel, mFormat, bufferRecordSize);
        boolean isEnable = false;
        // If recording cannot start, the recorder is released here and false is returned without a
        // read.
        try {
            mAudioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            mAudioRecord.release();
            return false;
        }
        // Only ERROR_INVALID_OPERATION counts as no access; any other return value from the read
        // makes the result true.
        if (AudioRecord.ERROR_INVALID_OPERATION != mAudioRecord.read(pcmBuffer,
                0, pcmBuffer.length)) {
            isEnable = true;
        }
        // An IllegalStateException while stopping or releasing is only logged and leaves the
        // result that the read decided.
        try {
            mAudioRecord.stop();
            mAudioRecord.release();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return isEnable;
    }

    /*权限检查方法*/
    public static boolean isCameraEnable() {
        boolean isEnable = true;
        Camera mCamera = null;
        try {
            // Camera.open() returns null when there is no back-facing camera, so the next call
            // throws a NullPointerException and the catch reports false; a busy or refused camera
            // also ends in the catch.
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            isEnable = false;
        }
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isEnable;
    }


    /*判断 GPS 或网络定位是否开启*/
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider being enabled is enough, so a device with only network location on still
        // returns true.
        if (gps || network) {
            return true;
        }

        return false;
    }
}

package com.welmerel.app.utils.audio;

import com.welmerel.shared.audio.VADFrame;

/**
 * Frame-by-frame noise reduction for captured speech. The noise floor is the running RMS of the
 * frames the VAD marks as non-speech; each frame is scaled by a Wiener-like gain 1 - floor/energy,
 * never below MIN_GAIN, so speech well above the floor passes and background frames are damped.
 */
public final class NoiseReductionProcessor {
    public static final int $stable = 8;
    private static final double MIN_GAIN = 0.1;
    private double noiseFloor;

    public final short[] processFrame(VADFrame frame) {
        short[] data = frame.getData();
        double energy = frame.getEnergy();
        if (!frame.isSpeech()) {
            noiseFloor = noiseFloor == 0.0 ? energy : 0.95 * noiseFloor + 0.05 * energy;
        }
        if (energy <= 0.0 || noiseFloor == 0.0) return data;
        double gain = Math.max(MIN_GAIN, 1.0 - noiseFloor / energy);
        short[] out = new short[data.length];
        for (int i = 0; i < data.length; i++) out[i] = (short) Math.round(data[i] * gain);
        return out;
    }
}

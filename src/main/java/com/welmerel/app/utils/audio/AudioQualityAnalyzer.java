/*
 * Grades one VAD frame for recording quality from its samples, its energy and a noise floor
 * supplied by the caller. analyzeQuality scans the samples for the peak amplitude and for hits
 * near full scale, and derives an SNR in decibels. It picks a QualityStatus through a fixed order
 * of checks and combines that status with the SNR into a score. The results are returned in an
 * immutable QualityReport.
 */
package com.welmerel.app.utils.audio;

import com.welmerel.shared.audio.VADFrame;

import ok.q_2;

import zp.l;

public final class AudioQualityAnalyzer {
    public static final int $stable = 0;

    /**
     * Immutable result; equals compares all five fields, with snrDb compared through
     * Double.compare.
     */
    public static final class QualityReport {
        public static final int $stable = 0;
        private final boolean isClipping;
        private final int peakLevel;
        private final int score;
        private final double snrDb;
        private final QualityStatus status;

        public QualityReport(int score, QualityStatus status, double snrDb, int peakLevel, boolean isClipping) {
            this.score = score;
            this.status = status;
            this.snrDb = snrDb;
            this.peakLevel = peakLevel;
            this.isClipping = isClipping;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QualityReport)) {
                return false;
            }
            QualityReport qualityReport = (QualityReport) other;
            if (this.score != qualityReport.score || this.status != qualityReport.status || Double.compare(this.snrDb, qualityReport.snrDb) != 0 || this.peakLevel != qualityReport.peakLevel || this.isClipping != qualityReport.isClipping) {
                return false;
            }
            return true;
        }

        public final boolean getIsClipping() {
            return this.isClipping;
        }

        public final QualityStatus getStatus() {
            return this.status;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isClipping) + qn.l.e(this.peakLevel, f0.c_2.a(this.snrDb, (this.status.hashCode() + (Integer.hashCode(this.score) * 31)) * 31, 31), 31);
        }

        @Override
        public final String toString() {
            int score = this.score;
            QualityStatus status = this.status;
            double snrDb = this.snrDb;
            int peakLevel = this.peakLevel;
            boolean isClipping = this.isClipping;
            StringBuilder sb = new StringBuilder("QualityReport(score=");
            sb.append(score);
            sb.append(", status=");
            sb.append(status);
            sb.append(", snrDb=");
            sb.append(snrDb);
            sb.append(", peakLevel=");
            sb.append(peakLevel);
            sb.append(", isClipping=");
            sb.append(isClipping);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final QualityReport analyzeQuality(VADFrame frame, double noiseFloor) {
        short[] samples = frame.getData();
        int clippedSamples = 0;
        int peak = 0;
        for (short sample : samples) {
            // The sample is widened to int before abs, so -32768 gives 32768 instead of
            // overflowing a short.
            int amplitude = Math.abs((int) sample);
            if (amplitude > peak) {
                peak = amplitude;
            }
            // Samples at 32760 or beyond, in either direction, count as clipped.
            if (amplitude >= 32760) {
                clippedSamples++;
            }
        }
        // Clipping needs more than 0.5% of the samples at the limit; in a 1000-sample frame that
        // means 6 or more, since 5 is not above 5.0.
        boolean isClipping = clippedSamples > samples.length * 0.005;
        // Only TOO_LOUD keeps this value, because its case in the switch assigns nothing.
        int baseScore = 20;
        // SNR is 20·log10(energy / noiseFloor), so energy 1000 over a floor of 10 gives 40 dB. A
        // floor of 1 or less, or zero energy, gives 0 dB, which a frame with energy of at least
        // 150 then reports as HIGH_NOISE.
        double snrDb = noiseFloor > 1.0 && frame.getEnergy() > 0.0 ? 20 * Math.log10(frame.getEnergy() / Math.max(1.0, noiseFloor)) : 0.0;
        QualityStatus status;
        // Checks run in this order, so clipping wins over low volume and low volume wins over
        // noise; EXCELLENT needs both more than 25 dB and a peak above 15000.
        if (isClipping) {
            status = QualityStatus.TOO_LOUD;
        } else if (frame.getEnergy() < 150.0) {
            status = QualityStatus.POOR_VOLUME;
        } else if (snrDb < 12.0) {
            status = QualityStatus.HIGH_NOISE;
        } else if (snrDb > 25.0 && peak > 15000) {
            status = QualityStatus.EXCELLENT;
        } else {
            status = QualityStatus.GOOD;
        }
        // Base score per status, lowered when the frame clips.
        switch (status) {
            case EXCELLENT:
                baseScore = 95;
                break;
            case GOOD:
                baseScore = 80;
                break;
            case POOR_VOLUME:
                baseScore = 40;
                break;
            case HIGH_NOISE:
                baseScore = 30;
                break;
            case TOO_LOUD:
                break;
            default:
                throw new l();
        }
        // A clipping frame is always TOO_LOUD, so it gets 20 - 15 = 5 before the SNR part is
        // added.
        int adjustedScore = isClipping ? baseScore - 15 : baseScore;
        // The SNR part is (int)(snrDb / 2) passed to rq.a_2.p with 0 and 10. It is added to the
        // adjusted score, and that sum is passed again with 0 and 100; at 40 dB the first term
        // starts at 20.
        int score = rq.a_2.p(rq.a_2.p((int) (snrDb / 2.0), 0, 10) + adjustedScore, 0, 100);
        return new QualityReport(score, status, snrDb, peak, isClipping);
    }

    public enum QualityStatus {
        EXCELLENT,
        GOOD,
        POOR_VOLUME,
        TOO_LOUD,
        HIGH_NOISE;

        private static final hq.a_2 $ENTRIES = q_2.v(values());
    }
}

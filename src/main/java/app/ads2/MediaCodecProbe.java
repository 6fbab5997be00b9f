/*
 * Builds and caches, per MIME type, a list of maps describing each non-encoder codec in the
 * regular codec list that supports that type. Each map holds the name, profile/level pairs,
 * bitrate, alignment, frame-rate, width and height ranges, and maximum instances. All work runs
 * under one static lock, so the codec list loads once and each MIME type is probed once. A failure
 * is cached too, as a one-entry list holding the error class name.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Range;

import util.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MediaCodecProbe {
    /**
     * Maps a MIME type to either its codec description list or its one-element failure list.
     */
    private static final Map capabilityCache;
    private static final Object lock;
    /**
     * Filled lazily on the first probe and reused for every MIME type after that.
     */
    private static List codecInfos;

    public static List getCodecCapabilities(final String mimeType) {
        synchronized (lock) {
            // A hit returns the same list instance stored earlier, for success and failure alike.
            if (capabilityCache.containsKey(mimeType)) {
                return (List) capabilityCache.get(mimeType);
            }
            Throwable error;
            try {
                synchronized (lock) {
                    if (MediaCodecProbe.codecInfos == null) {
                        MediaCodecProbe.codecInfos = Arrays.asList(new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos());
                    }
                }
                final ArrayList codecs = new ArrayList();
                for (final MediaCodecInfo mediaCodecInfo : (List<MediaCodecInfo>) MediaCodecProbe.codecInfos) {
                    if (!mediaCodecInfo.isEncoder() && Arrays.asList(mediaCodecInfo.getSupportedTypes()).contains(mimeType)) {
                        final Map codec = new HashMap();
                        codec.put(StringDecoder.decode("", ""), mediaCodecInfo.getName());
                        final MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(mimeType);
                        final ArrayList profileLevels = new ArrayList();
                        for (final MediaCodecInfo.CodecProfileLevel codecProfileLevel : capabilitiesForType.profileLevels) {
                            // Each pair is a two-element Integer array with profile first and
                            // level second.
                            profileLevels.add(new Integer[] { codecProfileLevel.profile, codecProfileLevel.level });
                        }
                        codec.put(StringDecoder.decode("", ""), profileLevels);
                        // getVideoCapabilities returns null for non-video codecs. The
                        // NullPointerException that follows is a RuntimeException, so it ends in
                        // the failure path below.
                        final MediaCodecInfo.VideoCapabilities videoCapabilities = capabilitiesForType.getVideoCapabilities();
                        codec.put(StringDecoder.decode("", ""), toIntegerArray(videoCapabilities.getBitrateRange()));
                        codec.put(StringDecoder.decode("", ""), videoCapabilities.getWidthAlignment());
                        codec.put(StringDecoder.decode("", ""), videoCapabilities.getHeightAlignment());
                        codec.put(StringDecoder.decode("", ""), toIntegerArray(videoCapabilities.getSupportedFrameRates()));
                        codec.put(StringDecoder.decode("", ""), toIntegerArray(videoCapabilities.getSupportedWidths()));
                        codec.put(StringDecoder.decode("", ""), toIntegerArray(videoCapabilities.getSupportedHeights()));
                        codec.put(StringDecoder.decode("", ""), capabilitiesForType.getMaxSupportedInstances());
                        codecs.add(codec);
                    }
                }
                MediaCodecProbe.capabilityCache.put(mimeType, codecs);
                return codecs;
            }
            catch (RuntimeException ex) {
                error = ex;
            }
            catch (LinkageError linkageError) {
                error = linkageError;
            }
            // On failure the error type is cached in place of the capabilities.
            final Map failure = new HashMap();
            failure.put(StringDecoder.decode("", ""), error.getClass().getSimpleName());
            final ArrayList list = new ArrayList();
            list.add(failure);
            MediaCodecProbe.capabilityCache.put(mimeType, list);
            return list;
        }
    }
    
    @TargetApi(21)
    private static Integer[] toIntegerArray(final Range<Integer> range) {
        return new Integer[] { range.getLower(), range.getUpper() };
    }
    
    static {
        capabilityCache = new HashMap();
        lock = new Object();
    }
}

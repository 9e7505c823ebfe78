/*
 * Decides whether an audio format passes track selection. A format always passes unless
 * passthrough is enabled in the parameters, spatialization is not explicitly allowed on the
 * selector, and the format has a known count of more than two channels. Such a multichannel format
 * still passes in two cases. The first is an AC-3, E-AC-3, E-AC-3 JOC or AC-4 mime type when the
 * device is below API 32 or has no supported spatializer wrapper. The second is when the platform
 * Spatializer is available, enabled and reports it can spatialize a PCM format built from the
 * track's layout and sample rate.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.Spatializer;
import android.os.Build;

import java.util.Objects;

public final class AudioPassthroughPredicate implements Predicate {

    /**
     * Source of the spatializationAllowed flag, the spatializer wrapper and the audio attributes
     * that the spatializer check needs.
     */
    public final PlayerTrackSelector params;

    /**
     * Only its passthroughEnabled flag is read; when false every format passes.
     */
    public final TrackSelectorParameters rendererConfig;

    public AudioPassthroughPredicate(PlayerTrackSelector params, TrackSelectorParameters rendererConfig) {
        this.params = params;
        this.rendererConfig = rendererConfig;
    }

    @Override
    public final boolean apply(Object input) {
        // Input must be a Format, or the cast throws ClassCastException.
        Format format = (Format) input;
        if (rendererConfig.passthroughEnabled) {
            Boolean spatializationAllowed = params.spatializationAllowed;
            // Only an explicit TRUE skips filtering; a null setting is treated the same as false.
            if (spatializationAllowed == null || !spatializationAllowed) {
                int channelCount = format.channelCount;
                String mimeType = format.sampleMimeType;
                // -1 marks an unknown count, so unknown, mono and stereo formats fall through to
                // the final accept.
                if (channelCount != -1 && channelCount > 2) {
                    if (mimeType != null) {
                        switch (mimeType) {
                            case "audio/eac3-joc":
                            case "audio/ac3":
                            case "audio/ac4":
                            case "audio/eac3":
                                // For example, a 6-channel audio/eac3 track on API 30 returns true
                                // here, while on API 33 with a supported wrapper it breaks out and
                                // must pass the spatializer test instead.
                                if (Build.VERSION.SDK_INT >= 32) {
                                    SpatializerWrapper codecWrapper = params.spatializer;
                                    if (codecWrapper != null && codecWrapper.supported) {
                                        break;
                                    }
                                }
                                return true;
                            default:
                                break;
                        }
                    }
                    // Reached for other or null mime types, and for the four listed types when a
                    // supported wrapper exists on API 32 or later.
                    if (Build.VERSION.SDK_INT >= 32) {
                        SpatializerWrapper wrapper = params.spatializer;
                        if (wrapper != null && wrapper.supported) {
                            Spatializer availableSpatializer = (Spatializer) wrapper.spatializer;
                            if (availableSpatializer != null && SpatializerCompat.isAvailable(availableSpatializer)) {
                                Spatializer enabledSpatializer = (Spatializer) params.spatializer.spatializer;
                                if (enabledSpatializer != null && SpatializerCompat.isEnabled(enabledSpatializer)) {
                                    SpatializerWrapper current = params.spatializer;
                                    PlaybackAttributes attributes = params.audioAttributes;
                                    Spatializer currentSpatializer = (Spatializer) current.spatializer;
                                    boolean canSpatialize;
                                    // The wrapper is read from params again and its support,
                                    // availability and enabled state are rechecked before any
                                    // capability query.
                                    if (currentSpatializer != null && current.supported
                                            && SpatializerCompat.isAvailable(currentSpatializer)) {
                                        Spatializer checkedSpatializer = (Spatializer) current.spatializer;
                                        if (checkedSpatializer != null && SpatializerCompat.isEnabled(checkedSpatializer)) {
                                            int sourceChannels = format.channelCount;
                                            int targetChannels;
                                            // Channel counts are remapped before a mask is
                                            // derived: E-AC-3 JOC with 16 channels is checked as
                                            // 12, IAMF with an unknown count as 6, AC-4 with 18 or
                                            // 21 as 24, and anything else unchanged.
                                            if (Objects.equals(mimeType, "audio/eac3-joc")) {
                                                if (sourceChannels == 16) {
                                                    targetChannels = 12;
                                                } else {
                                                    targetChannels = sourceChannels;
                                                }
                                            } else if (Objects.equals(mimeType, "audio/iamf")) {
                                                if (sourceChannels == -1) {
                                                    targetChannels = 6;
                                                } else {
                                                    targetChannels = sourceChannels;
                                                }
                                            } else if (Objects.equals(mimeType, "audio/ac4")
                                                    && (sourceChannels == 18 || sourceChannels == 21)) {
                                                targetChannels = 24;
                                            } else {
                                                targetChannels = sourceChannels;
                                            }
                                            int channelMask = format.channelMask;
                                            // The track's own mask is kept only when it is known
                                            // and the count was not remapped; e.g. 16-channel JOC
                                            // gets the mask for 12 channels.
                                            if (channelMask == -1 || sourceChannels != targetChannels) {
                                                channelMask = MediaUtil.channelMaskForCount(targetChannels);
                                            }
                                            // A zero mask means no layout exists for the count, so
                                            // the format is treated as not spatializable.
                                            if (channelMask != 0) {
                                                // Encoding 2 is the platform's 16-bit PCM constant.
                                                AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2)
                                                        .setChannelMask(channelMask);
                                                int sampleRate = format.sampleRate;
                                                // An unknown rate (-1) is left unset so the builder
                                                // keeps its default.
                                                if (sampleRate != -1) {
                                                    builder.setSampleRate(sampleRate);
                                                }
                                                Spatializer targetSpatializer = (Spatializer) current.spatializer;
                                                canSpatialize = SpatializerCompat.canBeSpatialized(
                                                        SpatializerCompat.asSpatializer(targetSpatializer),
                                                        attributes.toPlatformAttributes(), builder.build());
                                            } else {
                                                canSpatialize = false;
                                            }
                                        } else {
                                            canSpatialize = false;
                                        }
                                    } else {
                                        canSpatialize = false;
                                    }
                                    if (canSpatialize) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                    // Multichannel formats that fail every spatializer condition are rejected.
                    return false;
                }
            }
        }
        return true;
    }
}

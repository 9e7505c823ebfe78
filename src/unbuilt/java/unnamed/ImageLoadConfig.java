/*
 * Holds twenty-six settings for one image load as a value object. The constructor stores each
 * argument as given, with no checks and no copies, so the items list and other objects stay shared
 * with the caller. equals compares the settings field by field, and hashCode folds them into one
 * int in declaration order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.List;

public final class ImageLoadConfig {
   public final Context context;
   public final Object data;
   public final Target target;
   public final Bitmap.Config bitmapConfig;
   public final Policy policy;
   public final List items;
   public final Transition transition;
   public final Headers headers;
   public final Transformation transformation;
   public final boolean firstOption;
   public final boolean secondOption;
   public final boolean thirdOption;
   public final boolean fourthOption;
   public final Image firstImage;
   public final Image secondImage;
   public final Image thirdImage;
   public final Cache firstCache;
   public final Cache secondCache;
   public final Cache thirdCache;
   public final Cache fourthCache;
   public final LifecycleHolder lifecycleHolder;
   public final ImageTypes imageTypes;
   public final ScaleType scaleType;
   public final PoolUtil poolUtil;
   public final Exports exports;
   public final Extras extras;

   /**
    * Takes every field in declaration order. Several parameters share a type, such as the four
    * Cache and the three Image arguments, so swapped arguments compile without error.
    */
   public ImageLoadConfig(final Context context, final Object data, final Target target, final Bitmap.Config bitmapConfig, final Policy policy, final List items, final Transition transition, final Headers headers, final Transformation transformation, final boolean firstOption, final boolean secondOption, final boolean thirdOption, final boolean fourthOption, final Image firstImage, final Image secondImage, final Image thirdImage, final Cache firstCache, final Cache secondCache, final Cache thirdCache, final Cache fourthCache, final LifecycleHolder lifecycleHolder, final ImageTypes imageTypes, final ScaleType scaleType, final PoolUtil poolUtil, final Exports exports, final Extras extras) {
      super();
      this.context = context;
      this.data = data;
      this.target = target;
      this.bitmapConfig = bitmapConfig;
      this.policy = policy;
      this.items = items;
      this.transition = transition;
      this.headers = headers;
      this.transformation = transformation;
      this.firstOption = firstOption;
      this.secondOption = secondOption;
      this.thirdOption = thirdOption;
      this.fourthOption = fourthOption;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.firstCache = firstCache;
      this.secondCache = secondCache;
      this.thirdCache = thirdCache;
      this.fourthCache = fourthCache;
      this.lifecycleHolder = lifecycleHolder;
      this.imageTypes = imageTypes;
      this.scaleType = scaleType;
      this.poolUtil = poolUtil;
      this.exports = exports;
      this.extras = extras;
   }

   @Override
   public final boolean equals(final Object other) {
      // The same reference returns true without comparing fields, and an object of any other class
      // returns false.
      if (this != other) {
         if (other instanceof ImageLoadConfig) {
            final ImageLoadConfig config = (ImageLoadConfig)other;
            // Three kinds of comparison are mixed here. LangUtils.equal is used for context,
            // target, items and the caches. equals is called directly on data, transformation,
            // imageTypes, poolUtil and exports, which throws if this side's field is null.
            // Identity (==) is used for bitmapConfig, policy, the three images and scaleType.
            if (!LangUtils.equal(this.context, config.context) || !this.data.equals(config.data) || !LangUtils.equal(this.target, config.target) || this.bitmapConfig != config.bitmapConfig || this.policy != config.policy || !LangUtils.equal(this.items, config.items) || !LangUtils.equal(this.transition, config.transition) || !LangUtils.equal(this.headers, config.headers) || !this.transformation.equals(config.transformation) || this.firstOption != config.firstOption || this.secondOption != config.secondOption || this.thirdOption != config.thirdOption || this.fourthOption != config.fourthOption || this.firstImage != config.firstImage || this.secondImage != config.secondImage || this.thirdImage != config.thirdImage || !LangUtils.equal(this.firstCache, config.firstCache) || !LangUtils.equal(this.secondCache, config.secondCache) || !LangUtils.equal(this.thirdCache, config.thirdCache) || !LangUtils.equal(this.fourthCache, config.fourthCache) || !LangUtils.equal(this.lifecycleHolder, config.lifecycleHolder) || !this.imageTypes.equals(config.imageTypes) || this.scaleType != config.scaleType || !this.poolUtil.equals(config.poolUtil) || !this.exports.equals(config.exports) || !LangUtils.equal(this.extras, config.extras)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Each step adds one field and multiplies by a power of 31. Products wrap on int overflow
      // rather than failing.
      int result = this.context.hashCode() * 31;
      result = (this.data.hashCode() + result) * 31;
      Target target = this.target;
      // target is the only field checked for null, and it adds 0 when absent. Like transformation,
      // it hashes its value rather than itself. 923521 is 31^4, 961 is 31^2 and 29791 is 31^3, so
      // these steps weigh the same as extra steps adding zero.
      result = (result + (target != null ? target.value.hashCode() : 0)) * 923521;
      result = (this.bitmapConfig.hashCode() + result) * 961;
      result = (this.policy.hashCode() + result) * 29791;
      result = (this.items.hashCode() + result) * 31;
      // The transition contributes only its class hash.
      result = ((Transition.class.hashCode() + result) * 31 + Arrays.hashCode(this.headers.entries)) * 31;
      result = (this.transformation.value.hashCode() + result) * 31;
      result = (Boolean.hashCode(this.firstOption) + result) * 31;
      result = (Boolean.hashCode(this.secondOption) + result) * 31;
      result = (Boolean.hashCode(this.thirdOption) + result) * 31;
      result = (Boolean.hashCode(this.fourthOption) + result) * 31;
      // The images are compared by identity in equals but hashed here through hashCode.
      result = (this.firstImage.hashCode() + result) * 31;
      result = (this.secondImage.hashCode() + result) * 31;
      result = (this.thirdImage.hashCode() + result) * 31;
      result = (this.firstCache.hashCode() + result) * 31;
      result = (this.secondCache.hashCode() + result) * 31;
      result = (this.thirdCache.hashCode() + result) * 31;
      result = (this.fourthCache.hashCode() + result) * 31;
      result = (this.lifecycleHolder.hashCode() + result) * 31;
      result = (this.imageTypes.hashCode() + result) * 31;
      result = (this.scaleType.hashCode() + result) * 31;
      // -196513505 is 31^9 wrapped to a 32-bit int. extras is then added last, with no further
      // multiply.
      result = (this.poolUtil.values.hashCode() + result) * -196513505;
      return this.extras.hashCode() + result;
   }
}

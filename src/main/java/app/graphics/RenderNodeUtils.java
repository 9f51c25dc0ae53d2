/*
 * Static pass-throughs to android.graphics.RenderNode setters for transforms, shadow colours,
 * clipping, compositing and bounds, plus one ContentResolver helper. Each method makes exactly one
 * platform call and adds no checks of its own. RenderNode setters report whether the value
 * changed, but these wrappers discard that result. RenderNode requires API level 29 or later.
 */
package app.graphics;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public abstract class RenderNodeUtils {
   public static void setRotationX(RenderNode node, float value) {
      node.setRotationX(value);
   }

   public static void setPivotX(RenderNode node, float value) {
      node.setPivotX(value);
   }

   public static void setAmbientShadowColor(RenderNode node, int color) {
      node.setAmbientShadowColor(color);
   }

   public static void disableCompositingLayer(RenderNode node, Paint paint) {
      node.setUseCompositingLayer(false, paint);
   }

   public static void setRotationY(RenderNode node, float value) {
      node.setRotationY(value);
   }

   public static AssetFileDescriptor openImageAsset(ContentResolver resolver, Uri uri, Bundle options) throws FileNotFoundException {
      return resolver.openTypedAssetFile(uri, "image/*", options, null);
   }

   public static void setScaleY(RenderNode node, float value) {
      node.setScaleY(value);
   }

   public static void disableClipToBounds(RenderNode node) {
      node.setClipToBounds(false);
   }

   public static void setElevation(RenderNode node, float value) {
      node.setElevation(value);
   }

   public static void enableOverlappingRendering(RenderNode node) {
      node.setHasOverlappingRendering(true);
   }

   public static void setCameraDistance(RenderNode node, float value) {
      node.setCameraDistance(value);
   }

   /**
    * Clears any pivot set through setPivotX or setPivotY, so the node pivots about the centre of
    * its bounds.
    */
   public static void resetPivot(RenderNode node) {
      node.resetPivot();
   }

   public static void setSpotShadowColor(RenderNode node, int color) {
      node.setSpotShadowColor(color);
   }

   public static void setRotationZ(RenderNode node, float value) {
      node.setRotationZ(value);
   }

   public static void enableCompositingLayer(RenderNode node, Paint paint) {
      node.setUseCompositingLayer(true, paint);
   }

   public static void setTranslationX(RenderNode node, float value) {
      node.setTranslationX(value);
   }

   public static void setTranslationY(RenderNode node, float value) {
      node.setTranslationY(value);
   }

   public static void setPivotY(RenderNode node, float value) {
      node.setPivotY(value);
   }

   public static void disableOverlappingRendering(RenderNode node) {
      node.setHasOverlappingRendering(false);
   }

   /**
    * The values are left, top, right and bottom, so 10, 20, 110, 70 gives a node 100 wide and 50
    * tall.
    */
   public static void setPosition(RenderNode node, int left, int top, int right, int bottom) {
      node.setPosition(left, top, right, bottom);
   }
}

/*
 * Gathers thin static wrappers around Android framework calls: typed reads from Parcel, Bundle and
 * Intent, text-layout builders, back-navigation registration, an editor-bounds builder and
 * package-info flags. Each method makes a single call and keeps no state. None adds checks of its
 * own, so behaviour on null input or missing keys is that of the framework method it wraps.
 */
package platform.compat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcel;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.raltetia.roktsdk.PartnerDataInfo;
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition;
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition;

import java.io.Serializable;

public abstract class PlatformCompat {

	/**
	 * Reads a Serializable and asks the framework to check it against the given condition class;
	 * the three read methods differ only in that class.
	 */
	public static Object readRangeCondition(Parcel parcel, ClassLoader cl) {
		return parcel.readSerializable(cl, SurveyLogicRangeCondition.class);
	}

	public static Object readSingleCondition(Parcel parcel, ClassLoader cl) {
		return parcel.readSerializable(cl, SurveyLogicSingleCondition.class);
	}

	public static Object readMultipleCondition(Parcel parcel, ClassLoader cl) {
		return parcel.readSerializable(cl, SurveyLogicMultipleCondition.class);
	}

	public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
		return new LineBreakConfig.Builder();
	}

	/**
	 * Asks with the boolean set to true and no Metrics to reuse, so the framework fills a fresh
	 * Metrics when the text is boring and returns null when it is not.
	 */
	public static BoringLayout.Metrics isBoringMetrics(
		CharSequence text, TextPaint paint, TextDirectionHeuristic textDir
	) {
		return BoringLayout.isBoring(text, paint, textDir, true, null);
	}

	public static void applyLineBreakConfig(StaticLayout.Builder sb, LineBreakConfig config) {
		sb.setLineBreakConfig(config);
	}

	/**
	 * Takes useLineHeight before ellipsize, but passes it last, after ellipsizedWidth, because
	 * that is the slot the framework constructor has for its final boolean.
	 */
	public static BoringLayout newBoringLayout(
		CharSequence text,
		TextPaint paint,
		int outerWidth,
		Layout.Alignment align,
		float spacingMult,
		float spacingAdd,
		BoringLayout.Metrics boring,
		boolean includepad,
		boolean useLineHeight,
		TextUtils.TruncateAt ellipsize,
		int ellipsizedWidth
	) {
		return new BoringLayout(
			text,
			paint,
			outerWidth,
			align,
			spacingMult,
			spacingAdd,
			boring,
			includepad,
			ellipsize,
			ellipsizedWidth,
			useLineHeight
		);
	}

	/**
	 * Passes Object.class, so the typed lookup filters nothing and the caller must cast the
	 * result.
	 */
	public static Object getParcelableOf(Bundle from, String key) {
		return from.getParcelable(key, Object.class);
	}

	/**
	 * The lookups from here down read fixed keys and pass a concrete class for the framework's
	 * typed read.
	 */
	public static Object getPartnerId(Bundle from) {
		return from.getParcelable("PARTNER_ID", PartnerDataInfo.class);
	}

	public static Object getClientCallbackMessenger(Intent from) {
		return from.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
	}

	public static Serializable getSelectedAnswer(Bundle from) {
		return from.getSerializable("SELECTED_ANSWER", TalsanoNpsAnswerOption.class);
	}

	/**
	 * Registers at the fixed priority 1000000; the dispatcher calls higher-priority callbacks
	 * before lower ones, so this one comes before callbacks at the default priority of 0.
	 */
	public static void registerBackCallback(
		OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback
	) {
		dispatcher.registerOnBackInvokedCallback(1000000, callback);
	}

	/**
	 * Only casts, so an object that is not an OnBackInvokedCallback throws ClassCastException
	 * here.
	 */
	public static OnBackInvokedCallback toBackInvokedCallback(Object callback) {
		return (OnBackInvokedCallback)callback;
	}

	public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
		return new EditorBoundsInfo.Builder();
	}

	/**
	 * These two helpers wrap the raw flag values 0 and 1 as PackageInfoFlags, for package-manager
	 * calls that take the typed form.
	 */
	public static PackageManager.PackageInfoFlags packageInfoFlagsZero() {
		return PackageManager.PackageInfoFlags.of(0L);
	}

	public static PackageManager.PackageInfoFlags packageInfoFlagsOne() {
		return PackageManager.PackageInfoFlags.of(1L);
	}
}

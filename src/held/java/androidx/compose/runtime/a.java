/*
 * Wraps a receiver and three arguments in a no-argument Function0, so that a call to one of four
 * unrelated methods can be set up now and run later through invoke. The constructor only stores
 * its five inputs. invoke picks the callee by kind and casts the stored objects to that callee's
 * parameter types. The objects given at construction must therefore match the chosen branch, or a
 * ClassCastException is thrown when invoke runs rather than when the object is built.
 */
package androidx.compose.runtime;

import android.app.Application;

import androidx.compose.runtime.changelist.ChangeList;

import com.aldabex.mobile.fortersdk.Y2;
import com.aldabex.mobile.fortersdk.models.AldabexSDKConfiguration;
import com.g2a.commons.horizon.FortuneWheelCell;
import com.g2a.commons.searchlight.ComponentVersion;
import com.g2a.feature.horizon.adapter.fortune_wheel.FortuneWheelViewHolder;
import com.g2a.feature.horizon.databinding.HorizonFortuneWheelItemBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import kotlin.jvm.functions.Function0;

public final class a implements Function0 {

	/**
	 * Chooses the branch in invoke: 0, 1 and 2 pick the first three calls, and every other value,
	 * negative ones included, falls to the default branch.
	 */
	public final int kind;
	public final Object target;
	public final Object value1;
	public final Object value2;
	public final Object value3;

	public a(Object target, Object value1, Object value2, Object value3, int kind) {
		this.kind = kind;
		this.target = target;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
		case 0:
			return ComposerImpl.e(
				(ComposerImpl)target,
				(ChangeList)value1,
				(SlotReader)value2,
				(MovableContentStateReference)value3
			);
		case 1:
			return FortuneWheelViewHolder.onDiscountCodeCopied(
				(HorizonFortuneWheelItemBinding)target,
				(FortuneWheelCell)value1,
				(FortuneWheelViewHolder)value2,
				(ComponentVersion)value3
			);
		case 2:
			return LegacyYouTubePlayerView.b(
				(LegacyYouTubePlayerView)target,
				(IFramePlayerOptions)value1,
				(String)value2,
				(YouTubePlayerListener)value3
			);
		// Only here is target the receiver of an instance call rather than the first argument of a
		// static one; value2 must be an Application and value3 a String, and a null passes either
		// cast.
		default:
			Y2 that = (Y2)target;
			AldabexSDKConfiguration config = (AldabexSDKConfiguration)value1;
			Application app = (Application)value2;
			String cachedDir = (String)value3;
			return that.a(config, app, cachedDir);
		}
	}
}

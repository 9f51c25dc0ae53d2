/*
 * Binds the gallery_youtube_item layout, a CardView root holding a YouTubePlayerView. inflate
 * builds the layout and calls bind. bind casts the root to CardView, looks up the player view
 * among its descendants and throws a NullPointerException with the resource name if it is absent.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class GalleryYoutubeItemBinding implements ViewBinding {
	@NonNull
	private final CardView rootView;

	@NonNull
	public final CardView galleryYoutubeItemCardView;

	@NonNull
	public final YouTubePlayerView galleryYoutubeItemPlayerView;

	private GalleryYoutubeItemBinding(@NonNull CardView rootView,
			@NonNull CardView galleryYoutubeItemCardView,
			@NonNull YouTubePlayerView galleryYoutubeItemPlayerView) {
		this.rootView = rootView;
		this.galleryYoutubeItemCardView = galleryYoutubeItemCardView;
		this.galleryYoutubeItemPlayerView = galleryYoutubeItemPlayerView;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static GalleryYoutubeItemBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The root is cast rather than looked up, because ViewBindings.findChildViewById
			// searches only below the given view. A root that is not a CardView fails here with a
			// ClassCastException before the player lookup runs.
			CardView galleryYoutubeItemCardView = (CardView) rootView;

			id = R.id.galleryYoutubeItemPlayerView;
			YouTubePlayerView galleryYoutubeItemPlayerView = ViewBindings.findChildViewById(rootView, id);
			if (galleryYoutubeItemPlayerView == null) {
				break missingId;
			}

			return new GalleryYoutubeItemBinding((CardView) rootView, galleryYoutubeItemCardView,
					galleryYoutubeItemPlayerView);
		}
		// Only the player lookup can break to this line, so id always holds
		// R.id.galleryYoutubeItemPlayerView and the message always names that view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static GalleryYoutubeItemBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.gallery_youtube_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}

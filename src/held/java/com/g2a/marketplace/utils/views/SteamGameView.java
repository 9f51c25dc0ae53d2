/*
 * Shows a game's name with its icon above it and an offer count underneath, inflating its own
 * layout and binding the two text views in the constructor. bindGame refreshes both from a
 * SteamGame and remembers it for getSteamGame.
 */
package com.g2a.marketplace.utils.views;

import android.content.Context;
import android.support.v4.view.x;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.NumberFormats;
import com.g2a.marketplace.views.pipe.games.SteamGame;

import java.text.NumberFormat;

public class SteamGameView extends LinearLayout {

    private SteamGame game;

    public static final SteamGame csgoGame = new SteamGame(730, R.drawable.csgo, "Counter-Strike: Global Offensive");

    @BindView(R.id.text_game_name)
    TextView name;
    @BindView(R.id.text_offer_count)
    TextView offerCount;

    private NumberFormat numberFormat;

    public SteamGameView(Context context) {
        this(context,null);
    }

    public SteamGameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SteamGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SteamGameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        numberFormat = NumberFormats.getInstance();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout must be inflated into this view before binding, since the bound text views
        // live in it.
        inflater.inflate(R.layout.item_steam_game, this, true);
        ButterKnife.bind(this);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);

        if (isInEditMode()) {
            // The layout editor previews the fixed sample game with animate false.
            bindGame(csgoGame, false);
        }

    }

    public final void bindGame(SteamGame game, boolean animate) {
        this.game = game;
        name.setText(game.name);
        name.setCompoundDrawablesWithIntrinsicBounds(0, game.iconResId, 0, 0);
        int offers = game.offerCount;
        int oldVisibility = offerCount.getVisibility();
        offerCount.setText(String.format("%s offers", numberFormat.format(offers)));
        // Zero offers hides the count with INVISIBLE, so it still takes up layout space.
        if (offers == 0) {
            offerCount.setVisibility(INVISIBLE);
        } else if (oldVisibility != VISIBLE){
            offerCount.setVisibility(VISIBLE);
            if (animate) {
                // With animate set, the count starts fully transparent before the chained call on
                // it.
                offerCount.setAlpha(0.0f);
                x.s(offerCount)
                        .a(1.0f)
                        .a(400L)
                        .c()
                        .b();
            }
        }
    }

    /**
     * Null until bindGame has been called.
     */
    public SteamGame getSteamGame() {
        return game;
    }

}

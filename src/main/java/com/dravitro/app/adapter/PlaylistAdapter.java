/*
 * Shows each AppParseObject as a row with its title and a cover image that Picasso fetches and
 * resizes. Rows report taps by adapter position to one listener, which MainActivity uses to open
 * the player. The adapter shows the caller's list directly, so its count and rows follow that
 * list.
 */
package com.dravitro.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.app.model.AppParseObject;
import com.dravitro.foot.app.loifs.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {
    /**
     * Static because the static holder class cannot reach instance fields; setting it through any
     * adapter replaces it for all of them.
     */
    private static OnPlaylistClickListener listener;
    View view;
    /**
     * Holds the caller's list, not a copy.
     */
    List<AppParseObject> playlists;

    public PlaylistAdapter(List<AppParseObject> playlistLists) {
        this.playlists = playlistLists;
        this.setHasStableIds(false);
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    public void setOnPlaylistClickListener(OnPlaylistClickListener listener) {

        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PlaylistViewHolder holder, int position) {
        holder.title.setText(playlists.get(position).getTitle());
        String coverUrl = playlists.get(position).getCoverUrl();
        RequestCreator pic = Picasso.get().load(coverUrl);
        // Every cover is decoded at 600 by 300 pixels whatever its source size. Loading into a
        // recycled ImageView replaces that view's earlier request.
        pic.resize(600, 300);
        pic.into(holder.cover);
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.item_playlist, parent, false);
        return new PlaylistViewHolder(view);
    }

    public static class PlaylistViewHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        TextView title;

        public PlaylistViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.pl_cov);
            title = itemView.findViewById(R.id.pl_txt);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener) {
                        // The position is read at tap time, so it reflects any moves since the row
                        // was bound.
                        listener.onPlaylistClick(getAdapterPosition());
                    }
                    getAdapterPosition();
                }
            });
        }
    }

    public static interface OnPlaylistClickListener {
        void onPlaylistClick(int position);
    }
}

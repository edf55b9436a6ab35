/*
 * Lists channel groups as expandable rows that can be searched by name. tvList holds the rows
 * shown, while allTvs keeps the constructor's channel list for searching and for mapping link
 * taps. Both are static, so every adapter and holder shares them. Tapping a row flips its expanded
 * flag and rebinds it. Link taps report the channel's index in allTvs, so filtering does not
 * change which channel they mean; share taps report the filtered position. The filter swaps
 * tvList's channels for the matches and redraws all rows.
 */
package com.dravitro.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.app.tv.ChannelGroup;
import com.dravitro.app.tv.ChannelList;
import com.dravitro.foot.app.loifs.R;

import java.util.ArrayList;
import java.util.List;

public class TvListAdapter extends RecyclerView.Adapter<TvListAdapter.TvViewHolder> implements Filterable {

    /**
     * Static so the static holder class can read it; each new adapter overwrites it.
     */
    public static ChannelList tvList;
    /**
     * Filtering always searches this list, and link taps are indexed against it.
     */
    public static ChannelList allTvs;

    private static OnTvClickListener clickListener;
    View view;

    public TvListAdapter(ChannelList tvList, Activity context) {

        this.tvList = tvList;
        this.allTvs = new ChannelList();
        this.allTvs.setChannels(tvList.getChannels());
        this.setHasStableIds(false);
    }

    @Override
    public int getItemCount() {
        // The count follows the filtered list, not the full one.
        return tvList.getChannels().size();
    }

    public void setClickListener(OnTvClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(final TvViewHolder holder, final int position) {

        final ChannelGroup tv =tvList.getChannels().get(position);
        holder.bind(tv);

        // Tapping the row toggles its expanded state
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv.setExpanded(!tv.isExpanded());
                // Rebinding makes bind show or hide the sub-item for the new state. The position
                // is the one captured when this row was bound.
                TvListAdapter.this.notifyItemChanged(position);
            }
        });

        holder.title.setText(tvList.getChannels().get(position).getName());

    }

    @Override
    public TvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.tvs_item,parent,false);
        return new TvViewHolder(view);
    }

    public static class TvViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        Button link1;
        Button share;
        View subItem;

        public TvViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_name);
            subItem = itemView.findViewById(R.id.sub_item);

            link1 = itemView.findViewById(R.id.Link1);
            Button link2 = itemView.findViewById(R.id.Link2);
            Button link3 = itemView.findViewById(R.id.Link3);
            share = itemView.findViewById(R.id.btn_share);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != clickListener) {
                        clickListener.onItemClick(getAdapterPosition());
                    }
                    getAdapterPosition();
                }

            });

            link1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position of the channel in the unfiltered list
                    int matchItem = allTvs.getChannels().indexOf(tvList.getChannels().get(getAdapterPosition()));
                    if (null != clickListener) {
                        try {
                            // Sends link number 0 with the index in the full list. For example, if
                            // the filter leaves only the channel stored at index 5, its row is at
                            // position 0 and 5 is sent. indexOf matches by equals.
                            clickListener.onLinkClick(matchItem, 0);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != clickListener) {
                        // Unlike the link button, share reports the position in the filtered list.
                        clickListener.onShareClick(getAdapterPosition());
                    }
                }
            });

        }

        /**
         * The sub-item is shown only while the channel is expanded. Link1 becomes INVISIBLE,
         * keeping its space, when the channel's link flag is "1".
         */
        private void bind(ChannelGroup channel) {
            boolean onExpand = channel.isExpanded();
            subItem.setVisibility(onExpand ? View.VISIBLE : View.GONE);

            if(tvList.getChannels().get(getAdapterPosition()).getLinkFlag().equals("1")){
                link1.setVisibility(View.INVISIBLE);
            } else
                link1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread.
     */
    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            ArrayList<ChannelGroup> filteredList = new ArrayList<>();

            // A null or empty query brings back every channel.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(allTvs.getChannels());
            } else {
                // For example, " News " becomes "news" and matches "World News".
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (ChannelGroup item : allTvs.getChannels()) {
                    if (item.getName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The displayed list is replaced, so every row is redrawn from the matches.
            tvList.setChannels((List) results.values);
            notifyDataSetChanged();
        }

    };

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * The three callbacks cover taps on the row, the link button and the share button.
     */
    public static interface OnTvClickListener {
        void onItemClick(int position);
        void onLinkClick(int position,int link) throws InterruptedException;
        void onShareClick(int position);
    }
}

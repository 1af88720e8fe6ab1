/*
 * Shows up to ten app cards from three parallel string lists that share one index: dName gives
 * each card's label, dIcon gives an image URL that Glide loads into the card, and dLink gives a
 * URI opened when the card is tapped. The lists must be in the same order, and dIcon and dLink
 * must be at least as long as the number of cards shown.
 */
package dj.dd.agecalculator.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import dj.dd.agecalculator.R;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppListViewHolder> {

    Context context;
    View view;

    ArrayList<String> dLink = new ArrayList<>();
    ArrayList<String> dName = new ArrayList<>();
    ArrayList<String> dIcon = new ArrayList<>();
    LayoutInflater layoutInflater;
    private Activity dactivity;

    /**
     * The arguments come in link, icon, name order, unlike the field order. The adapter keeps
     * these list objects themselves, so later changes to them show up on the next bind.
     */
    public AppListAdapter(Context context, ArrayList<String> dLinkUrl, ArrayList<String> dIcon, ArrayList<String> dName) {
        this.context = context;
        this.dLink = dLinkUrl;
        this.dName = dName;
        this.dIcon = dIcon;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public AppListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This field is overwritten on every call, so it only ever refers to the most recently
        // inflated row.
        view = layoutInflater.inflate(R.layout.list_appstore, parent, false);
        return new AppListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppListViewHolder holder, int position) {
        holder.txtAppName.setText(dName.get(position));
        // The app icon resource shows until the image at the URL loads, and stays if the load
        // fails.
        Glide.with(context).load(dIcon.get(position)).asBitmap().centerCrop().placeholder(R.mipmap.appicon).into(holder.ivApp);
    }

    /**
     * The count is the number of names, capped at ten: 15 names give 10 rows and 4 names give 4.
     */
    @Override
    public int getItemCount() {
        // Show at most 10 apps
        return (dName.size() <= 10) ? dName.size() : 10;
    }

    class AppListViewHolder extends RecyclerView.ViewHolder {

        TextView txtAppName;
        ImageView ivApp;
        CardView cvApp;

        public AppListViewHolder(View itemView) {
            super(itemView);
            txtAppName = itemView.findViewById(R.id.txtname);
            ivApp = itemView.findViewById(R.id.imglogo);
            cvApp = itemView.findViewById(R.id.cvApp);
            cvApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The position is read when the card is tapped, so a recycled holder opens
                        // the link for the row it currently shows.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dLink.get(getAdapterPosition()))));
                    } catch (ActivityNotFoundException anfe) {
                        // This runs when no installed activity can handle the URI.
                        Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
}

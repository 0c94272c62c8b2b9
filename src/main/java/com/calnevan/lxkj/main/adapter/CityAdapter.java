/*
 * Binds each CityBean's name into the shared ViewHolder by tvCity and reports a tapped row's name
 * to an optional listener. The list is held by reference and may be replaced by setDatas; a null
 * list shows no rows.
 */
package com.calnevan.lxkj.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.entity.CityBean;

import java.util.List;

/**
 * The city rows (item_city); a tap hands the city's name to the listener.
 */
public class CityAdapter extends RecyclerView.Adapter<ViewHolder> {

    public interface onCityChooseListener {
        void onCityChoose(String city);
    }

    private final Context context;
    private List<CityBean> datas;
    private onCityChooseListener listener;

    public CityAdapter(Context context, List<CityBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setDatas(List<CityBean> datas) {
        // Only the reference changes here; the rows redraw the next time the adapter is notified.
        this.datas = datas;
    }

    public void setOnCityChooseListener(onCityChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String city = datas.get(position).getCity();
        holder.setText(R.id.tvCity, city);
        // A fresh listener is made on each bind and captures this row's city, so a recycled holder
        // reports its current city, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (listener != null) {
                    listener.onCityChoose(city);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}

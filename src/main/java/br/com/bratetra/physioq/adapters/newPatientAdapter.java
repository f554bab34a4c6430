/*
 * Binds a list of newPatient results to RecyclerView rows that show a score followed by a
 * localized points word, and a date. onCreateViewHolder inflates the row and reads the points
 * string. onBindViewHolder writes both texts. Taps go, with the adapter position, to the listener
 * set through SetOnItemClickListener.
 */
package br.com.bratetra.physioq.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.model.newPatient;

import java.util.List;

public class newPatientAdapter extends RecyclerView.Adapter<newPatientAdapter.newPatientVH> {

    List<newPatient> newpatients;
    String pontos;
    Context context;

    public newPatientAdapter(Context context, List<newPatient> newpatients) {
        this.context = context;
        this. newpatients = newpatients;
    }

    @Override
    public newPatientVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.patient_item_outcome, parent, false);
        newPatientVH viewHolder = new newPatientVH(view);
        // The points string is re-read on each holder creation and reused by onBindViewHolder. A
        // holder always exists before it is bound, so pontos is set before first use.
        pontos = parent.getResources().getString(R.string.pontos);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(newPatientVH holder, int position) {

        // Score and unit are joined with two spaces: a score of 42 shows as 42, two spaces, then
        // the points string.
        holder.ponto.setText(newpatients.get(position).getPonto()+"  "+pontos);
        holder.data.setText(newpatients.get(position).getData());
    }

    @Override
    public int getItemCount() {
        return newpatients.size();
    }

    class newPatientVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView questionario, esp, esp_a, esp_b;
        TextView ponto;
        TextView data;
        public newPatientVH(View itemView) {
            super(itemView);

            ponto = (TextView)itemView.findViewById(R.id.item_ponto);
            data = (TextView)itemView.findViewById(R.id.item_data);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // clickListener must be set through SetOnItemClickListener before a row is tapped,
            // since it is called directly here.
            clickListener.onItemClick(v,getAdapterPosition());
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }
    OnItemClickListener clickListener;
    public void SetOnItemClickListener(final OnItemClickListener itemClickListener) {
        this.clickListener=itemClickListener;
    }
}

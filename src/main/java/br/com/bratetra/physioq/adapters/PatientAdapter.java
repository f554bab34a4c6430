/*
 * Binds a list of Patient records to RecyclerView rows. Each row shows the name, the questionnaire
 * name and a pair of body-region icons chosen from that questionnaire name. onCreateViewHolder
 * inflates one row layout, and PatientVH looks up its four child views once. onBindViewHolder then
 * fills them for a position, and getItemCount reports the list size. A tap on a row is passed,
 * with the holder's adapter position, to the listener given to SetOnItemClickListener, so that
 * listener must be set before any row is tapped.
 */
package br.com.bratetra.physioq.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.model.Patient;

import java.util.List;

public class PatientAdapter extends RecyclerView.Adapter<PatientAdapter.PatientVH> {

    /**
     * The list is stored by reference as passed in. Its size drives getItemCount and positions
     * index into it, so later changes appear only after the RecyclerView is notified.
     */
    List<Patient> patients;
    Context context;

    public PatientAdapter(Context context, List<Patient> patients) {
        this.context = context;
        this. patients = patients;
    }

    @Override
    public PatientVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.patient_item, parent, false);
        PatientVH viewHolder = new PatientVH(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PatientVH holder, final int position) {

        holder.nome.setText(patients.get(position).getNome());
        holder.questionario.setText(patients.get(position).getQuestionario());
        // The questionnaire name picks the region by exact, case-sensitive match: "VISA A" selects
        // the ankle icons, while "VISA P" selects the knee ones. getQuestionario must not return
        // null here, since equals is called on its result. A name in none of the five sets leaves
        // both ImageViews as they were.
        if(patients.get(position).getQuestionario().equals("AOFAS") || patients.get(position).getQuestionario().equals("FAAM") || patients.get(position).getQuestionario().equals("FAOS") || patients.get(position).getQuestionario().equals("LEFS") || patients.get(position).getQuestionario().equals("CAIT") || patients.get(position).getQuestionario().equals("VISA A")){
            holder.img.setImageResource(R.drawable.icon_ankle);
            holder.img_separa.setImageResource(R.drawable.icon_separa_ankle);
        }else if(patients.get(position).getQuestionario().equals("VISA P") || patients.get(position).getQuestionario().equals("Fulkerson") || patients.get(position).getQuestionario().equals("LYSHOLM") || patients.get(position).getQuestionario().equals("KUJALA") || patients.get(position).getQuestionario().equals("ACL RSI")){
            holder.img.setImageResource(R.drawable.icon_knee);
            holder.img_separa.setImageResource(R.drawable.icon_separa_knee);
        }else if(patients.get(position).getQuestionario().equals("OSWESTRY") || patients.get(position).getQuestionario().equals("Roland Morris") || patients.get(position).getQuestionario().equals("STarT Back Screening Tool")){
            holder.img.setImageResource(R.drawable.icon_lumbar);
            holder.img_separa.setImageResource(R.drawable.icon_separa_lumbar);
        }else if(patients.get(position).getQuestionario().equals("DASH") || patients.get(position).getQuestionario().equals("SPADI") || patients.get(position).getQuestionario().equals("TSO") || patients.get(position).getQuestionario().equals("UCLA") || patients.get(position).getQuestionario().equals("WORC") || patients.get(position).getQuestionario().equals("ASES")){
            holder.img.setImageResource(R.drawable.icon_shoulder);
            holder.img_separa.setImageResource(R.drawable.icon_separa_shoulder);
        }else if(patients.get(position).getQuestionario().equals("NDI")){
            holder.img.setImageResource(R.drawable.icon_neck);
            holder.img_separa.setImageResource(R.drawable.icon_separa_neck);
        }

    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    /**
     * Caches the four child views so binding avoids repeated findViewById calls; the whole row
     * view is the click target.
     */
    class PatientVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nome;
        TextView questionario;
        ImageView img;
        ImageView img_separa;

        public PatientVH(View itemView) {
            super(itemView);

            nome = (TextView)itemView.findViewById(R.id.note_item_title);
            questionario = (TextView)itemView.findViewById(R.id.note_item_desc);
            img = (ImageView) itemView.findViewById(R.id.img_patient);
            img_separa = (ImageView) itemView.findViewById(R.id.img_separa);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current place in the adapter, which can differ
            // from the position it was last bound at.
            clickListener.onItemClick(v,getAdapterPosition());
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }
    /**
     * Shared by every PatientVH of this adapter, so replacing it also changes what rows already on
     * screen report to.
     */
    OnItemClickListener clickListener;
    public void SetOnItemClickListener(final OnItemClickListener itemClickListener) {
        this.clickListener=itemClickListener;
    }
}

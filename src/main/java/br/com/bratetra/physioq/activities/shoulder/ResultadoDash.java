/*
 * Shows the result screen for a questionnaire whose answers and score texts live in static members
 * of Dash, and on request writes them into a PDF under the PhysioQ folder of external storage and
 * saves matching records. onCreate copies the score texts from Dash into this layout and turns
 * three of them into progress fractions by dividing by 100. The patient name comes from the
 * "nome_oc" extra when the "isOutcome" extra is true, and from Dados.ednome otherwise. The PDF
 * button starts HomeActivity, runs geraPDF on the spot and then finishes. geraPDF copies the Dash
 * values, picks a red or plain font for each of the 38 selected answers, draws them at fixed
 * coordinates between the HTML templates in HtmlDash for English or Portuguese, and closes the
 * file. It then saves an mDash record plus either a newPatient or a Patient record, so Dash, Dados
 * and HtmlDash must already hold values when this activity runs.
 */
package br.com.bratetra.physioq.activities.shoulder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.HomeActivity;
import br.com.bratetra.physioq.activities.date.Dados;
import br.com.bratetra.physioq.model.Patient;
import br.com.bratetra.physioq.model.mDash;
import br.com.bratetra.physioq.model.newPatient;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.html.simpleparser.HTMLWorker;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;
import com.liulishuo.magicprogresswidget.MagicProgressBar;
import com.liulishuo.magicprogresswidget.MagicProgressCircle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Apart from the fields below, the activity keeps no state of its own. Every value it shows or
 * prints is read from Dash, Dados, HtmlDash and the launching intent at the moment it is needed,
 * so the screen and the PDF reflect whatever those statics hold at that time.
 */
public class ResultadoDash extends AppCompatActivity {
    /**
     * Holds the value of the "isOutcome" intent extra. True selects the short-header path, where
     * only the name comes from the intent; false reads every patient field from Dados. geraPDF
     * reads the extra again before each use instead of relying on the value stored here.
     */
    boolean isOutcome;
    /**
     * Patient name written on the PDF, used in the file name and passed to the saved records; set
     * by geraPDF from the "nome_oc" extra or from Dados.ednome.
     */
    String nome;
    /**
     * Header strings for the PDF. In outcome mode geraPDF sets all six to the empty string, so
     * their phrases draw nothing and only the name, the label and the date appear in the header.
     */
    String email, tto, membro, data, sex, cirurgia;
    /**
     * Score texts copied from Dash.tva and Dash.tvb in geraPDF and printed with a points suffix;
     * unlike the other score strings there, they are kept as fields.
     */
    String srbb, srcc;
    /**
     * One font per selected answer, where fonteN goes with spN. geraPDF sets each one to the red
     * font or to chapterFont before any drawing, so they hold meaningful values only after those
     * checks have run.
     */
    private Font fonte1, fonte2, fonte3, fonte4, fonte5, fonte6, fonte7, fonte8, fonte9, fonte10, fonte11, fonte12, fonte13,
            fonte14, fonte15, fonte16, fonte17, fonte18, fonte19, fonte20, fonte21, fonte22, fonte23, fonte24, fonte25, fonte26,
            fonte27, fonte28, fonte29, fonte30, fonte31, fonte32, fonte33, fonte34, fonte35, fonte36, fonte37, fonte38;


    /**
     * Full path of the PDF being written. geraPDF builds it before the file is opened, then stores
     * it in the newPatient or Patient record so that the saved entry refers to this file.
     */
    String sdcardhtmlpath;
    /**
     * String copies of Dash.q1 to Dash.q40, made at the start of geraPDF and handed to the mDash
     * constructor; they are public and keep the values from the last call.
     */
    public String q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13, q14, q15, q16, q17, q18,
            q19, q20, q21, q22, q23, q24, q25, q26, q27, q28, q29, q30, q31, q32, q33, q34, q35, q36,
            q37, q38,q39,q40;

    /**
     * Fills the layout from the text currently held by Dash.tv, tva, tvb, tvc and tvd and wires
     * the two buttons; it writes no file and saves nothing itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_dash);

        // The extra defaults to false when it is absent, so a launch without it takes the Dados
        // path for the name.
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        if (isOutcome == true) {
            TextView nomed = (TextView) findViewById(R.id.nomedash);
            nomed.setText(getIntent().getStringExtra("nome_oc"));

        } else {
            TextView nomed = (TextView) findViewById(R.id.nomedash);
            nomed.setText(Dados.ednome.getText());
        }

        // The texts are copied as they are: tva and tvb get a " pontos" suffix here, while tv, tvc
        // and tvd are shown unchanged.
        TextView pontosd = (TextView) findViewById(R.id.pontosdash);
        pontosd.setText(Dash.tv.getText());

        TextView pme = (TextView) findViewById(R.id.pavdd);
        pme.setText(Dash.tva.getText() + " pontos");

        TextView tvme = (TextView) findViewById(R.id.tvme);
        tvme.setText(Dash.tvc.getText());

        TextView ptrabalho = (TextView) findViewById(R.id.ptrabalho);
        ptrabalho.setText(Dash.tvb.getText() + " pontos");


        TextView tvtrabalho = (TextView) findViewById(R.id.tvtrabalho);
        tvtrabalho.setText(Dash.tvd.getText());


        // The text of Dash.tv must be a plain decimal integer. new Integer parses it, and text
        // such as "" or "73.5" throws NumberFormatException, which nothing here catches, so
        // onCreate stops.
        String stotal = Dash.tv.getText().toString();
        int itotal = new Integer(stotal);

        MagicProgressCircle mgpc = (MagicProgressCircle) findViewById(R.id.rdash);
        // Dividing by the float 100f turns the 0 to 100 score into a fraction, for example 73
        // becomes 0.73. Integer division by 100 would give 0 for every score below 100.
        mgpc.setPercent(itotal / 100f);

        // Dash.tva and Dash.tvb go through the same parse and scaling to drive the two bars, so
        // each of them must also parse as an integer.
        String sme = Dash.tva.getText().toString();
        int ime = new Integer(sme);
        MagicProgressBar mme = (MagicProgressBar) findViewById(R.id.pgavdd);
        mme.setPercent(ime / 100f);

        String strabalho = Dash.tvb.getText().toString();
        int itrabalho = new Integer(strabalho);
        MagicProgressBar mtrabalho = (MagicProgressBar) findViewById(R.id.pgtrabalho);
        mtrabalho.setPercent(itrabalho / 100f);

        // The R.id.novo frame returns to HomeActivity without writing anything, and finish()
        // removes this screen so that back navigation does not land on the result again.
        FrameLayout fm = (FrameLayout) findViewById(R.id.novo);
        fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(ResultadoDash.this, HomeActivity.class);
                startActivity(it);
                finish();
            }
        });

        // The R.id.apdf frame starts HomeActivity first and then runs geraPDF on the UI thread
        // inside this click, so the screen does not respond until the PDF and the records are
        // done; finish() runs whatever the result.
        FrameLayout fp = (FrameLayout) findViewById(R.id.apdf);
        fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ita = new Intent(ResultadoDash.this, HomeActivity.class);
                startActivity(ita);
                // geraPDF catches its own exceptions and returns false when the file or the
                // records were not written.
                Toast.makeText(ResultadoDash.this, getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }

    /**
     * Builds the PDF and saves the records, and returns true only when every step through the last
     * save has finished without throwing. The order is: copy the Dash values, build the path, read
     * the answers, choose fonts, draw the pages, close the document, save mDash, then save
     * newPatient or Patient. So a complete PDF can exist without its records if a save throws, and
     * the PhysioQ folder can exist without any PDF.
     */
    public boolean geraPDF() {
        // String.valueOf turns each Dash value into text whatever its type. It runs before the try
        // block, so these copies are made even when the PDF later fails.
        q1 = String.valueOf(Dash.q1);
        q2 = String.valueOf(Dash.q2);
        q3 = String.valueOf(Dash.q3);
        q4 = String.valueOf(Dash.q4);
        q5 = String.valueOf(Dash.q5);
        q6 = String.valueOf(Dash.q6);
        q7 = String.valueOf(Dash.q7);
        q8 = String.valueOf(Dash.q8);
        q9 = String.valueOf(Dash.q9);
        q10 = String.valueOf(Dash.q10);
        q11 = String.valueOf(Dash.q11);
        q12 = String.valueOf(Dash.q12);
        q13 = String.valueOf(Dash.q13);
        q14 = String.valueOf(Dash.q14);
        q15 = String.valueOf(Dash.q15);
        q16 = String.valueOf(Dash.q16);
        q17 = String.valueOf(Dash.q17);
        q18 = String.valueOf(Dash.q18);
        q19 = String.valueOf(Dash.q19);
        q20 = String.valueOf(Dash.q20);
        q21 = String.valueOf(Dash.q21);
        q22 = String.valueOf(Dash.q22);
        q23 = String.valueOf(Dash.q23);
        q24 = String.valueOf(Dash.q24);
        q25 = String.valueOf(Dash.q25);
        q26 = String.valueOf(Dash.q26);
        q27 = String.valueOf(Dash.q27);
        q28 = String.valueOf(Dash.q28);
        q29 = String.valueOf(Dash.q29);
        q30 = String.valueOf(Dash.q30);
        q31 = String.valueOf(Dash.q31);
        q32 = String.valueOf(Dash.q32);
        q33 = String.valueOf(Dash.q33);
        q34 = String.valueOf(Dash.q34);
        q35 = String.valueOf(Dash.q35);
        q36 = String.valueOf(Dash.q36);
        q37 = String.valueOf(Dash.q37);
        q38 = String.valueOf(Dash.q38);
        // q39 and q40 are assigned without conversion, so Dash.q39 and Dash.q40 must already be
        // strings. They are passed to mDash at their own positions rather than at the end.
        q39 = Dash.q39;
        q40 = Dash.q40;

        try {
            File root;
            // The PhysioQ folder sits at the root of external storage. mkdirs runs only when the
            // folder is missing and its result is ignored, so a folder that cannot be created
            // shows up later as the FileOutputStream throwing and geraPDF returning false.
            root = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/PhysioQ");

            if (!root.exists())
                root.mkdirs();

            // The localized title appears both in the PDF metadata and in the file name.
            String titulo = getString(R.string.titulo_dash);

            // The time parts come from the Date getters in the default time zone and are not
            // zero-padded, so a run at 9:05:07 gives "9h5m7s". Two runs in the same second with
            // the same name and date produce the same path, and the second FileOutputStream
            // truncates the first file.
            Date hora = new Date();
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());

            // No locale is passed, so the day and month abbreviations follow the device's default
            // locale. This same string is printed in the header and passed to the records.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());

            // The extra decides where the patient data comes from: in outcome mode only the name
            // is read from the intent and the other header fields are cleared; otherwise
            // everything is read from the Dados views.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome == true) {
                email = "";
                tto = "";
                membro = "";
                data = "";
                sex = "";
                cirurgia = "";
                // getStringExtra returns null when "nome_oc" is missing. nome.replace then throws,
                // the catch returns false and no PDF is opened, although mkdirs may already have
                // created the folder.
                nome = getIntent().getStringExtra("nome_oc");
                // File separators in the name become underscores so the name cannot reach into a
                // subfolder, for example "A/B" becomes "A_B". The result has the form root/name -
                // title - 9h5m7s - date.pdf.
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s - " + date + ".pdf";
            } else {
                // Outside outcome mode every header field is the text of the Dados views at this
                // moment, and the path is built exactly as in the other branch.
                nome = Dados.ednome.getText().toString();
                email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                membro = Dados.txtdominate.getText().toString();
                data = Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia = Dados.edcirurgia.getText().toString();
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s - " + date + ".pdf";
            }
            // The author metadata is the app name from the string resources.
            String autor = getString(R.string.app_name);

            // Each Dash.sp entry from index 0 to 37 must exist and have a selected item. A missing
            // slot or a null selection throws here, so geraPDF returns false before the output
            // file is created.
            String sp1 = Dash.sp[0].getSelectedItem().toString();
            String sp2 = Dash.sp[1].getSelectedItem().toString();
            String sp3 = Dash.sp[2].getSelectedItem().toString();
            String sp4 = Dash.sp[3].getSelectedItem().toString();
            String sp5 = Dash.sp[4].getSelectedItem().toString();
            String sp6 = Dash.sp[5].getSelectedItem().toString();
            String sp7 = Dash.sp[6].getSelectedItem().toString();
            String sp8 = Dash.sp[7].getSelectedItem().toString();
            String sp9 = Dash.sp[8].getSelectedItem().toString();
            String sp10 = Dash.sp[9].getSelectedItem().toString();
            String sp11 = Dash.sp[10].getSelectedItem().toString();
            String sp12 = Dash.sp[11].getSelectedItem().toString();
            String sp13 = Dash.sp[12].getSelectedItem().toString();
            String sp14 = Dash.sp[13].getSelectedItem().toString();
            String sp15 = Dash.sp[14].getSelectedItem().toString();
            String sp16 = Dash.sp[15].getSelectedItem().toString();
            String sp17 = Dash.sp[16].getSelectedItem().toString();
            String sp18 = Dash.sp[17].getSelectedItem().toString();
            String sp19 = Dash.sp[18].getSelectedItem().toString();
            String sp20 = Dash.sp[19].getSelectedItem().toString();
            String sp21 = Dash.sp[20].getSelectedItem().toString();
            String sp22 = Dash.sp[21].getSelectedItem().toString();
            String sp23 = Dash.sp[22].getSelectedItem().toString();
            String sp24 = Dash.sp[23].getSelectedItem().toString();
            String sp25 = Dash.sp[24].getSelectedItem().toString();
            String sp26 = Dash.sp[25].getSelectedItem().toString();
            String sp27 = Dash.sp[26].getSelectedItem().toString();
            String sp28 = Dash.sp[27].getSelectedItem().toString();
            String sp29 = Dash.sp[28].getSelectedItem().toString();
            String sp30 = Dash.sp[29].getSelectedItem().toString();
            String sp31 = Dash.sp[30].getSelectedItem().toString();
            String sp32 = Dash.sp[31].getSelectedItem().toString();
            String sp33 = Dash.sp[32].getSelectedItem().toString();
            String sp34 = Dash.sp[33].getSelectedItem().toString();
            String sp35 = Dash.sp[34].getSelectedItem().toString();
            String sp36 = Dash.sp[35].getSelectedItem().toString();
            String sp37 = Dash.sp[36].getSelectedItem().toString();
            String sp38 = Dash.sp[37].getSelectedItem().toString();

            // stme and sjob are drawn in the large red font exactly as they are, while sraa, srbb
            // and srcc later get a points suffix; sraa is also the value passed to every saved
            // record.
            String stme = Dash.tvc.getText().toString();
            String sjob = Dash.tvd.getText().toString();
            String sraa = Dash.tv.getText().toString();
            srbb = Dash.tva.getText().toString();
            srcc = Dash.tvb.getText().toString();

            // Footnote printed under the totals: the Portuguese text in the default branch and
            // pontos_en in the English one.
            String pontos = "* Quanto maior a pontuação, pior a condição do paciente (0 - 100).";
            String pontos_en = "* A higher score indicates greater disability (0 - 100).";

            // Document() uses iText's default A4 page, so the x and y values below are in points
            // measured from the bottom-left corner of a page about 595 by 842 points.
            Document document = new Document();

            // getInstance ties the writer to a new FileOutputStream at the path, creating or
            // truncating the file; on success, document.close() closes that stream.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(
                    sdcardhtmlpath));

            document.addAuthor(autor);
            document.addTitle(titulo);

            // open() must come before getDirectContent and before any HTMLWorker parse, because
            // iText rejects both on a document that is not open.
            document.open();

            // chapterFont is the plain answer style and red is the same 12 point bold italic face
            // in red. resultado is a larger red face used only for scores, and normal is used only
            // for the evaluation-date label.
            Font chapterFont = FontFactory.getFont("Helvetica", 12,
                    Font.BOLDITALIC);

            Font red = FontFactory.getFont("Helvetica", 12,
                    Font.BOLDITALIC, BaseColor.RED);

            Font resultado = FontFactory.getFont("Helvetica", 17,
                    Font.BOLDITALIC, BaseColor.RED);

            Font normal = FontFactory.getFont("Helvetica", 12,
                    Font.NORMAL);

            // An answer is marked red when its selected text equals, ignoring case, one of the two
            // worst options in Portuguese or English. For example "unable" matches "Unable", so
            // fonte1 becomes red, while any other text keeps chapterFont. Rewording those options
            // without updating these literals stops the highlight without any error.
            if (sp1.equalsIgnoreCase("Não conseguiu fazer") || sp1.equalsIgnoreCase("Houve muita dificuldade") || sp1.equalsIgnoreCase("Unable") || sp1.equalsIgnoreCase("Very difficult")) {
                fonte1 = red;
            } else {
                fonte1 = chapterFont;
            }
            if (sp2.equalsIgnoreCase("Não conseguiu fazer") || sp2.equalsIgnoreCase("Houve muita dificuldade") || sp2.equalsIgnoreCase("Unable") || sp2.equalsIgnoreCase("Very difficult")) {
                fonte2 = red;
            } else {
                fonte2 = chapterFont;
            }
            if (sp3.equalsIgnoreCase("Não conseguiu fazer") || sp3.equalsIgnoreCase("Houve muita dificuldade") || sp3.equalsIgnoreCase("Unable") || sp3.equalsIgnoreCase("Very difficult")) {
                fonte3 = red;
            } else {
                fonte3 = chapterFont;
            }
            if (sp4.equalsIgnoreCase("Não conseguiu fazer") || sp4.equalsIgnoreCase("Houve muita dificuldade") || sp4.equalsIgnoreCase("Unable") || sp4.equalsIgnoreCase("Very difficult")) {
                fonte4 = red;
            } else {
                fonte4 = chapterFont;
            }
            if (sp5.equalsIgnoreCase("Não conseguiu fazer") || sp5.equalsIgnoreCase("Houve muita dificuldade") || sp5.equalsIgnoreCase("Unable") || sp5.equalsIgnoreCase("Very difficult")) {
                fonte5 = red;
            } else {
                fonte5 = chapterFont;
            }
            if (sp6.equalsIgnoreCase("Não conseguiu fazer") || sp6.equalsIgnoreCase("Houve muita dificuldade") || sp6.equalsIgnoreCase("Unable") || sp6.equalsIgnoreCase("Very difficult")) {
                fonte6 = red;
            } else {
                fonte6 = chapterFont;
            }
            if (sp7.equalsIgnoreCase("Não conseguiu fazer") || sp7.equalsIgnoreCase("Houve muita dificuldade") || sp7.equalsIgnoreCase("Unable") || sp7.equalsIgnoreCase("Very difficult")) {
                fonte7 = red;
            } else {
                fonte7 = chapterFont;
            }
            if (sp8.equalsIgnoreCase("Não conseguiu fazer") || sp8.equalsIgnoreCase("Houve muita dificuldade") || sp8.equalsIgnoreCase("Unable") || sp8.equalsIgnoreCase("Very difficult")) {
                fonte8 = red;
            } else {
                fonte8 = chapterFont;
            }
            if (sp9.equalsIgnoreCase("Não conseguiu fazer") || sp9.equalsIgnoreCase("Houve muita dificuldade") || sp9.equalsIgnoreCase("Unable") || sp9.equalsIgnoreCase("Very difficult")) {
                fonte9 = red;
            } else {
                fonte9 = chapterFont;
            }
            if (sp10.equalsIgnoreCase("Não conseguiu fazer") || sp10.equalsIgnoreCase("Houve muita dificuldade") || sp10.equalsIgnoreCase("Unable") || sp10.equalsIgnoreCase("Very difficult")) {
                fonte10 = red;
            } else {
                fonte10 = chapterFont;
            }
            if (sp11.equalsIgnoreCase("Não conseguiu fazer") || sp11.equalsIgnoreCase("Houve muita dificuldade") || sp11.equalsIgnoreCase("Unable") || sp11.equalsIgnoreCase("Very difficult")) {
                fonte11 = red;
            } else {
                fonte11 = chapterFont;
            }
            if (sp12.equalsIgnoreCase("Não conseguiu fazer") || sp12.equalsIgnoreCase("Houve muita dificuldade") || sp12.equalsIgnoreCase("Unable") || sp12.equalsIgnoreCase("Very difficult")) {
                fonte12 = red;
            } else {
                fonte12 = chapterFont;
            }
            if (sp13.equalsIgnoreCase("Não conseguiu fazer") || sp13.equalsIgnoreCase("Houve muita dificuldade") || sp13.equalsIgnoreCase("Unable") || sp13.equalsIgnoreCase("Very difficult")) {
                fonte13 = red;
            } else {
                fonte13 = chapterFont;
            }
            if (sp14.equalsIgnoreCase("Não conseguiu fazer") || sp14.equalsIgnoreCase("Houve muita dificuldade") || sp14.equalsIgnoreCase("Unable") || sp14.equalsIgnoreCase("Very difficult")) {
                fonte14 = red;
            } else {
                fonte14 = chapterFont;
            }
            if (sp15.equalsIgnoreCase("Não conseguiu fazer") || sp15.equalsIgnoreCase("Houve muita dificuldade") || sp15.equalsIgnoreCase("Unable") || sp15.equalsIgnoreCase("Very difficult")) {
                fonte15 = red;
            } else {
                fonte15 = chapterFont;
            }
            if (sp16.equalsIgnoreCase("Não conseguiu fazer") || sp16.equalsIgnoreCase("Houve muita dificuldade") || sp16.equalsIgnoreCase("Unable") || sp16.equalsIgnoreCase("Very difficult")) {
                fonte16 = red;
            } else {
                fonte16 = chapterFont;
            }
            if (sp17.equalsIgnoreCase("Não conseguiu fazer") || sp17.equalsIgnoreCase("Houve muita dificuldade") || sp17.equalsIgnoreCase("Unable") || sp17.equalsIgnoreCase("Very difficult")) {
                fonte17 = red;
            } else {
                fonte17 = chapterFont;
            }
            if (sp18.equalsIgnoreCase("Não conseguiu fazer") || sp18.equalsIgnoreCase("Houve muita dificuldade") || sp18.equalsIgnoreCase("Unable") || sp18.equalsIgnoreCase("Very difficult")) {
                fonte18 = red;
            } else {
                fonte18 = chapterFont;
            }
            if (sp19.equalsIgnoreCase("Não conseguiu fazer") || sp19.equalsIgnoreCase("Houve muita dificuldade") || sp19.equalsIgnoreCase("Unable") || sp19.equalsIgnoreCase("Very difficult")) {
                fonte19 = red;
            } else {
                fonte19 = chapterFont;
            }
            if (sp20.equalsIgnoreCase("Não conseguiu fazer") || sp20.equalsIgnoreCase("Houve muita dificuldade") || sp20.equalsIgnoreCase("Unable") || sp20.equalsIgnoreCase("Very difficult")) {
                fonte20 = red;
            } else {
                fonte20 = chapterFont;
            }
            if (sp21.equalsIgnoreCase("Não conseguiu fazer") || sp21.equalsIgnoreCase("Houve muita dificuldade") || sp21.equalsIgnoreCase("Unable") || sp21.equalsIgnoreCase("Very difficult")) {
                fonte21 = red;
            } else {
                fonte21 = chapterFont;
            }
            // sp22 uses its own lists: Afetou extremamente or Afetou muito, and Extremely or A
            // lot.
            if (sp22.equalsIgnoreCase("Afetou extremamente") || sp22.equalsIgnoreCase("Afetou muito") || sp22.equalsIgnoreCase("Extremely") || sp22.equalsIgnoreCase("A lot")) {
                fonte22 = red;
            } else {
                fonte22 = chapterFont;
            }
            // sp23 mixes lists: Não conseguiu fazer or Unable, plus limitou muito or A lot;
            // because of equalsIgnoreCase, the lowercase literal still matches a capitalised
            // option.
            if (sp23.equalsIgnoreCase("Não conseguiu fazer") || sp23.equalsIgnoreCase("limitou muito") || sp23.equalsIgnoreCase("Unable") || sp23.equalsIgnoreCase("A lot")) {
                fonte23 = red;
            } else {
                fonte23 = chapterFont;
            }
            // sp24 to sp28 share the lists Extrema or Muita, and Extreme or A lot.
            if (sp24.equalsIgnoreCase("Extrema") || sp24.equalsIgnoreCase("Muita") || sp24.equalsIgnoreCase("Extreme") || sp24.equalsIgnoreCase("A lot")) {
                fonte24 = red;
            } else {
                fonte24 = chapterFont;
            }
            if (sp25.equalsIgnoreCase("Extrema") || sp25.equalsIgnoreCase("Muita") || sp25.equalsIgnoreCase("Extreme") || sp25.equalsIgnoreCase("A lot")) {
                fonte25 = red;
            } else {
                fonte25 = chapterFont;
            }
            if (sp26.equalsIgnoreCase("Extrema") || sp26.equalsIgnoreCase("Muita") || sp26.equalsIgnoreCase("Extreme") || sp26.equalsIgnoreCase("A lot")) {
                fonte26 = red;
            } else {
                fonte26 = chapterFont;
            }
            if (sp27.equalsIgnoreCase("Extrema") || sp27.equalsIgnoreCase("Muita") || sp27.equalsIgnoreCase("Extreme") || sp27.equalsIgnoreCase("A lot")) {
                fonte27 = red;
            } else {
                fonte27 = chapterFont;
            }
            if (sp28.equalsIgnoreCase("Extrema") || sp28.equalsIgnoreCase("Muita") || sp28.equalsIgnoreCase("Extreme") || sp28.equalsIgnoreCase("A lot")) {
                fonte28 = red;
            } else {
                fonte28 = chapterFont;
            }
            // For sp29 the English literal contains a typographic apostrophe, so only option text
            // with that exact character matches; text with a plain apostrophe keeps chapterFont.
            if (sp29.equalsIgnoreCase("Tão difícil que você não pôde dormir") || sp29.equalsIgnoreCase("Muita dificuldade")||sp29.equalsIgnoreCase("So difficult that I couldn’t sleep") ||sp29.equalsIgnoreCase("Very difficult")){
                fonte29 = red;
            }else {
                fonte29 = chapterFont;
            }
            // For sp30 agreement is the bad end: Concordo totalmente or Concordo, and Totally
            // agree or Agree, turn red.
            if (sp30.equalsIgnoreCase("Concordo totalmente") || sp30.equalsIgnoreCase("Concordo")|| sp30.equalsIgnoreCase("Totally agree") || sp30.equalsIgnoreCase("Agree")){
                fonte30 = red;
            }else {
                fonte30 = chapterFont;
            }if (sp31.equalsIgnoreCase("Não conseguiu fazer") || sp31.equalsIgnoreCase("Muito difícil")||sp31.equalsIgnoreCase("Not capable") ||sp31.equalsIgnoreCase("Very difficult")){
                fonte31 = red;
            }else {
                fonte31 = chapterFont;
            }if (sp32.equalsIgnoreCase("Não conseguiu fazer") || sp32.equalsIgnoreCase("Muito difícil")||sp32.equalsIgnoreCase("Not capable") ||sp32.equalsIgnoreCase("Very difficult")){
                fonte32 = red;
            }else {
                fonte32 = chapterFont;
            }if (sp33.equalsIgnoreCase("Não conseguiu fazer") || sp33.equalsIgnoreCase("Muito difícil")||sp33.equalsIgnoreCase("Not capable") ||sp33.equalsIgnoreCase("Very difficult")){
                fonte33 = red;
            }else {
                fonte33 = chapterFont;
            }if (sp34.equalsIgnoreCase("Não conseguiu fazer") || sp34.equalsIgnoreCase("Muito difícil")||sp34.equalsIgnoreCase("Not capable") ||sp34.equalsIgnoreCase("Very difficult")){
                fonte34 = red;
            }else {
                fonte34 = chapterFont;
            }if (sp35.equalsIgnoreCase("Não conseguiu fazer") || sp35.equalsIgnoreCase("Muito difícil")||sp35.equalsIgnoreCase("Not capable") ||sp35.equalsIgnoreCase("Very difficult")){
                fonte35 = red;
            }else {
                fonte35 = chapterFont;
            }if (sp36.equalsIgnoreCase("Não conseguiu fazer") || sp36.equalsIgnoreCase("Muito difícil")||sp36.equalsIgnoreCase("Not capable") ||sp36.equalsIgnoreCase("Very difficult")){
                fonte36 = red;
            }else {
                fonte36 = chapterFont;
            }
            // sp31 to sp38 all use Não conseguiu fazer or Muito difícil, and Not capable or Very
            // difficult.
            if (sp37.equalsIgnoreCase("Não conseguiu fazer") || sp37.equalsIgnoreCase("Muito difícil")||sp37.equalsIgnoreCase("Not capable") ||sp37.equalsIgnoreCase("Very difficult")){
                fonte37 = red;
            }else {
                fonte37 = chapterFont;
            }
            if (sp38.equalsIgnoreCase("Não conseguiu fazer") || sp38.equalsIgnoreCase("Muito difícil")||sp38.equalsIgnoreCase("Not capable") ||sp38.equalsIgnoreCase("Very difficult")){
                fonte38 = red;
            }else {
                fonte38 = chapterFont;
            }


            // cb1 draws on whichever page is current when each showTextAligned runs, not on a page
            // fixed here. The parse calls add flowing content that can start new pages, so the
            // order of draws and parses decides which page each answer lands on.
            PdfContentByte cb1 = writer.getDirectContent();

            // Only a default language of exactly "en" selects the English templates and
            // coordinates; every other language gets the Portuguese layout.
            String en = Locale.getDefault().getLanguage();
            if (en.equals("en")) {

                // The header positions are fixed. In outcome mode email, data, membro, tto,
                // cirurgia and sex are empty, so only the name, the label and the date are
                // visible.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome,
                        chapterFont), 78, 724, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email,
                        chapterFont), 78, 705, 0);


                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 113,
                        687, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 385,
                        698, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 404,
                        677, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 85,
                        669, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 345,
                        714, 0);

                // The label is drawn in normal weight at x 300, and the formatted date follows at
                // x 394 on the same baseline.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal), 300,
                        730, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 394,
                        730, 0);

                // One HTMLWorker is reused for all four English templates, and each parse appends
                // the HTML from HtmlDash to the document flow after everything added before it.
                HTMLWorker htmlWorker = new HTMLWorker(document);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("",
                        red), 75, 525, 0);

                // sp1 to sp12 are drawn before any template is parsed, at x 75 with y falling from
                // 570 to 47, so they go onto the first page.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp1, fonte1), 75, 570, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp2, fonte2), 75, 518, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp3, fonte3), 75, 478, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp4, fonte4), 75, 429, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp5, fonte5), 75, 379, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp6, fonte6), 75, 330, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp7, fonte7), 75, 284, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp8, fonte8), 75, 239, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp9, fonte9), 75, 190, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp10, fonte10), 75, 144, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp11, fonte11), 75, 100, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp12, fonte12), 75, 47, 0);
                htmlWorker.parse(new StringReader(HtmlDash.htmldash1_en));


                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(" ",
                        red), 75, 769, 0);

                // After htmldash2_en is parsed, y restarts near the top at 770 for sp13 to sp27.
                // Moving any of these lines above that parse would draw it on the page that was
                // current before the parse.
                htmlWorker.parse(new StringReader(HtmlDash.htmldash2_en));
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp13, fonte13), 75, 770, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp14, fonte14), 75, 719, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp15, fonte15), 75, 669, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp16, fonte16), 75, 625, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp17, fonte17), 75, 580, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp18, fonte18), 75, 511, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp19, fonte19), 75, 464, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp20, fonte20), 75, 420, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp21, fonte21), 75, 370, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp22, fonte22), 75, 308, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp23, fonte23), 75, 260, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp24, fonte24), 75, 198, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp25, fonte25), 75, 148, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp26, fonte26), 75, 100, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp27, fonte27), 75, 48, 0);

                htmlWorker.parse(new StringReader(HtmlDash.htmldash3_en));
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(" ",
                        red), 330, 714, 0);

                // After htmldash3_en, sp28 to sp37 follow, with stme drawn in the large font at y
                // 534 and sjob at x 230, y 228, so both sit among the answers rather than with the
                // totals.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp28, fonte28), 75, 770, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp29, fonte29), 75, 700, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp30, fonte30), 75, 650, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stme, resultado), 75, 534, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp31, fonte31), 75, 454, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp32, fonte32), 75, 407, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp33, fonte33), 75, 360, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp34, fonte34), 75, 312, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sjob, resultado), 230, 228, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp35, fonte35), 75, 145, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp36, fonte36), 75, 100, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp37, fonte37), 75, 57, 0);

                htmlWorker.parse(new StringReader(HtmlDash.htmldash4_en));
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(" ",
                        red), 75, 770, 0);
                // After the last template, sp38 and the three totals are drawn, each total as the
                // Dash text plus " points"; for example, a text of "42" prints "42 points".
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp38, fonte38), 75, 770, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sraa + " points", resultado), 330, 694, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srbb + " points", resultado), 299, 634, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srcc + " points", resultado), 295, 600, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos_en, chapterFont), 58, 570, 0);

            } else {
                // The Portuguese layout draws the same header fields at shifted x positions, for
                // example data at 154 instead of 113 and sex at 330 instead of 345.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome,
                        chapterFont), 78, 724, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email,
                        chapterFont), 78, 705, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 154,
                        687, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 398,
                        698, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 421,
                        677, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 105,
                        669, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 330,
                        714, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Data da Avaliação: ", normal), 300,
                        730, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 404,
                        730, 0);

                HTMLWorker htmlWorker = new HTMLWorker(document);


                // Here sp1 to sp11 come before htmldash1 and sp12 is drawn after it at y 769, so
                // the split of answers between templates differs from the English branch, while
                // each answer keeps the font chosen above.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp1, fonte1), 75, 525, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp2, fonte2), 75, 484, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp3, fonte3), 75, 437, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp4, fonte4), 75, 387, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp5, fonte5), 75, 343, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp6, fonte6), 75, 290, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp7, fonte7), 75, 245, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp8, fonte8), 75, 200, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp9, fonte9), 75, 155, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp10, fonte10), 75, 109, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp11, fonte11), 75, 54, 0);
                htmlWorker.parse(new StringReader(HtmlDash.htmldash1));
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp12, fonte12), 75, 769, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp13, fonte13), 75, 720, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp14, fonte14), 75, 670, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp15, fonte15), 75, 625, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp16, fonte16), 75, 580, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp17, fonte17), 75, 530, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp18, fonte18), 75, 468, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp19, fonte19), 75, 404, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp20, fonte20), 75, 350, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp21, fonte21), 75, 310, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp22, fonte22), 75, 244, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp23, fonte23), 75, 179, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp24, fonte24), 75, 109, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp25, fonte25), 75, 54, 0);
                // After htmldash2, sp26 to sp34 follow, with stme at (85, 424) and sjob at (275,
                // 99) between them.
                htmlWorker.parse(new StringReader(HtmlDash.htmldash2));
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp26, fonte26), 75, 759, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp27, fonte27), 75, 711, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp28, fonte28), 75, 670, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp29, fonte29), 75, 610, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp30, fonte30), 75, 534, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stme, resultado), 85, 424, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp31, fonte31), 75, 340, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp32, fonte32), 75, 294, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp33, fonte33), 75, 240, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp34, fonte34), 75, 187, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sjob, resultado), 275, 99, 0);
                // htmldash3 and htmldash4 are parsed back to back with no answers between them, so
                // sp35 to sp38 and the totals are drawn only after the fourth template.
                htmlWorker.parse(new StringReader(HtmlDash.htmldash3));

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("",
                        red), 330, 714, 0);

                htmlWorker.parse(new StringReader(HtmlDash.htmldash4));
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp35, fonte35), 75, 764, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp36, fonte36), 75, 718, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp37, fonte37), 75, 674, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp38, fonte38), 75, 629, 0);
                // The totals get the " pontos" suffix and the Portuguese footnote goes under them
                // at y 435.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sraa + " pontos", resultado), 405, 557, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srbb + " pontos", resultado), 312, 497, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srcc + " pontos", resultado), 370, 464, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos, chapterFont), 58, 435, 0);
            }

            // close() finishes the PDF and closes the output stream. The records are saved only
            // after it, so a failure while drawing leaves no record pointing at an unfinished
            // file.
            document.close();

            //Salvar dados para criar listas de pacientes
            mDash t = new mDash(nome, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13, q14,
                    q15, q16, q17, q18, q19, q20, q21, q22, q23, q24, q25, q26, q27, q28, q29, q30,
                    q39, q31, q32, q33, q34,
                    q40, q35, q36, q37, q38, sraa);
            // The mDash constructor receives nome, q1 to q30, then q39, q31 to q34, then q40, q35
            // to q38, and finally sraa. Its parameter order must match this sequence: every
            // argument is a String, so a swap would still compile.
            t.save();
            //Novo e hisotico de pacientes
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            // In outcome mode a newPatient is saved from nome, the date string, sraa, the tag
            // "DASH" and the PDF path. Otherwise a Patient is built from the Dados views, read
            // again, with "DASH" second and the path last.
            if (isOutcome == true) {
                newPatient np = new newPatient(nome, date, sraa, "DASH", sdcardhtmlpath);
                np.save();
            } else {
                Patient p = new Patient(Dados.ednome.getText().toString(), "DASH", date, Dados.txtviewsex.getText().toString(),
                        Dados.txtdominate.getText().toString(), Dados.eddata.getText().toString(), sraa, sdcardhtmlpath);
                p.save();
            }
            // Reached only after the PDF was closed and both records were saved.
            return true;
        } catch (Exception e) {
            // Any failure writes an info log under "PDFcreation" and returns false, and the steps
            // after the failing one do not run.
            Log.i("PDFcreation", e.toString());
            return false;
        }
    }
}

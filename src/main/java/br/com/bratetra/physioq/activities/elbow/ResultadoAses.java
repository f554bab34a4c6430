/*
 * Shows the result of an ASES questionnaire and exports it as a one-page PDF. onCreate copies the
 * total, pain and function scores from the static TextViews of Ases into labels and progress
 * widgets. The patient name comes from the "nome_oc" intent extra for outcome launches, or
 * otherwise from the static Dados form. One button only goes to HomeActivity. The other also runs
 * geraPDF, which draws patient data, every checked answer from Ases.rb and the subtotals at fixed
 * page coordinates over an HTML form chosen by device language, then saves the answers and a
 * patient record.
 */
package br.com.bratetra.physioq.activities.elbow;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.HomeActivity;
import br.com.bratetra.physioq.activities.date.Dados;
import br.com.bratetra.physioq.model.Patient;
import br.com.bratetra.physioq.model.mAses;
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
 * Activity whose fields gather the values that geraPDF writes into the PDF and passes to the saved
 * records; onCreate sets only isOutcome among them and fills nothing else but views.
 */
public class ResultadoAses extends AppCompatActivity {
    /**
     * Answer strings handed to the mAses record: p1 copies String.valueOf(Ases.p1), and each qN is
     * "0" to "3", or for q8 to q10 also a never-tried text in the device language. A question with
     * no checked button keeps its earlier value, which is null until geraPDF first sets it.
     */
    public String p1,q1, q2, q3, q4, q5, q6, q7, q8, q9, q10;
    /**
     * Comes from the "isOutcome" intent extra, default false; it is read again from the same
     * intent in onCreate and twice in geraPDF, so every read gives the same answer while the
     * intent is unchanged.
     */
    boolean isOutcome = false;
    /**
     * Header values for the PDF, filled by geraPDF: copied from the Dados views normally, or for
     * an outcome, nome from the "nome_oc" extra and the rest set to empty strings so those header
     * slots print blank.
     */
    String nome;
    String email;
    String tto;
    String membro;
    String data;
    String sex;
    String cirurgia;
    /**
     * Absolute path of the PDF built by geraPDF, stored in the patient record; recomputed on each
     * export, so two exports of one name within the same second and date map to the same file and
     * the later one overwrites it.
     */
    String sdcardhtmlpath;


    /**
     * Fills the result screen once: name label, three score labels and their progress widgets,
     * then wires the two buttons. It reads the Ases static views directly, so they must already
     * hold text when this activity starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_resultado_ases);

        isOutcome = getIntent().getBooleanExtra("isOutcome",false);
        if(isOutcome){
            // This local shadows the nome field, so the field stays unset until geraPDF fills it.
            String nome = getIntent().getStringExtra("nome_oc");
            TextView nomeases = (TextView) findViewById(R.id.nomeases);
            nomeases.setText(nome);
        }else{
            TextView nomeases = (TextView) findViewById(R.id.nomeases);
            // Non-outcome launches take the name straight from the Dados name view, so that view
            // must exist.
            nomeases.setText(Dados.ednome.getText());
        }

        TextView pontosases = (TextView) findViewById(R.id.pontosases);
        // The total is copied as text; the same text is parsed below to drive the circle.
        pontosases.setText(Ases.tvresul_ases.getText());

        TextView pdor = (TextView) findViewById(R.id.pdor_ases);
        pdor.setText(Ases.tv_dor_ases.getText()+" %");

        TextView pfun_ases = (TextView) findViewById(R.id.pfun_ases);
        pfun_ases.setText(Ases.tv_fun_ases.getText()+" %");

        String stg = Ases.tvresul_ases.getText().toString();
        // Turns the total text into a 0 to 1 fraction for the circle: "75" parses to 75, and 75 /
        // 100f gives 0.75. The float divisor matters, since 75 / 100 in integer math would give 0.
        // Text that is not a plain integer, such as "" or "75.5", throws NumberFormatException
        // here, which nothing catches.
        int nIntFromET = new Integer(stg);
        MagicProgressCircle mgpc = (MagicProgressCircle) findViewById(R.id.rases);
        mgpc.setPercent( nIntFromET / 100f);

        String sdor = Ases.tv_dor_ases.getText().toString();
        // Same conversion for the pain subscore feeding its bar, e.g. "40" gives 0.4.
        int idor = new Integer(sdor);
        MagicProgressBar mdor = (MagicProgressBar) findViewById(R.id.pgdor_ases);
        mdor.setPercent(idor / 100f);

        String sfun = Ases.tv_fun_ases.getText().toString();
        // Same conversion for the function subscore, e.g. "35" gives 0.35; each widget mirrors
        // only its own Ases source, so the three are independent.
        int ifun = new Integer(sfun);
        MagicProgressBar mfun = (MagicProgressBar) findViewById(R.id.pgfun_ases);
        mfun.setPercent(ifun / 100f);


        // The new-evaluation button only goes to HomeActivity; it saves nothing and writes no PDF.
        FrameLayout fm = (FrameLayout) findViewById(R.id.asesnovo);
        fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain intent with no flags and no finish call, so this activity stays on the
                // back stack under HomeActivity.
                Intent it = new Intent(ResultadoAses.this, HomeActivity.class);
                startActivity(it);

            }
        });


        // The PDF button both navigates and exports.
        FrameLayout fp = (FrameLayout) findViewById(R.id.asespdf);
        fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity only schedules the launch, so the export below still runs
                // synchronously inside this click handler.
                Intent ita = new Intent(ResultadoAses.this, HomeActivity.class);
                startActivity(ita);

                // geraPDF's boolean picks the message: true shows pdf_criado_, false shows
                // pdf_nao_criado, and since geraPDF catches every exception this toast is the only
                // sign of a failed export.
                Toast.makeText(ResultadoAses.this,getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado),Toast.LENGTH_SHORT).show();


            }
        });

    }

    /**
     * Writes a one-page PDF into the PhysioQ folder on external storage, then saves an mAses
     * record and a Patient or newPatient record that points to the file. Every exception is caught
     * here and returns false. Because the saves come after document.close, a failure anywhere
     * earlier leaves no record.
     */
    public boolean geraPDF(){
        // One try covers the whole export, so the first exception, for example unwritable storage
        // or a missing name extra, skips every later step including both saves.
        try {

            // Every export goes to a PhysioQ folder at the root of external storage.
            File root = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/PhysioQ");
            // Created on first use; mkdirs also creates any missing parents. If the folder still
            // cannot be made, opening the FileOutputStream below throws and the method returns
            // false.
            if (!root.exists()) {
                root.mkdirs();
            }

            // Localized title, used both in the file name and as PDF metadata.
            String titulo = getString(R.string.titulo_ases);

            // Hour, minute and second all come from this one Date; the deprecated getters give
            // unpadded numbers, so 9:05:07 becomes "9h5m7s" in the file name.
            Date hora = new Date();
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());

            // Weekday, day of month, abbreviated month and four-digit year, with names from the
            // default locale; used in the file name, the PDF header and the patient record.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());

            // Read from the intent again so this method does not depend on onCreate having set the
            // field.
            isOutcome = getIntent().getBooleanExtra("isOutcome",false);
            if(isOutcome){
                // An outcome has only a name, so every other header value is blanked instead of
                // staying null and being drawn as nothing.
                email = "";
                tto = "";
                membro = ""; data = "";
                sex = ""; cirurgia = "";
                nome = getIntent().getStringExtra("nome_oc");
                // Joins name, title, time stamp and date with " - ", e.g. name "A/B" and title "T"
                // give "A_B - T - 9h5m7s - <date>.pdf"; replacing the path separator keeps a name
                // from creating a subfolder. A null "nome_oc" extra makes replace throw and the
                // export fail.
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_")
                + " - " +  titulo + " - "
                        + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) +"s - " + date +".pdf";
            }else {
                // Normal exports copy every header value from the Dados form views; each view must
                // exist or a NullPointerException ends the export.
                nome = Dados.ednome.getText().toString();
                email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                membro = Dados.txtdominate.getText().toString();
                data = Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia = Dados.edcirurgia.getText().toString();

                //-----deixar os tracos entre os nomes do pdf
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_")
                        + " - " +  titulo + " - "
                        + horas +"h" + minutos + "m" + String.valueOf(hora.getSeconds()) +"s - " + date+".pdf";
            }

            // The value of Ases.p1 is drawn at the same spot in both languages and later stored as
            // p1.
            String stgp1 = String.valueOf(Ases.p1);

            // Subscores and total are kept as the on-screen text, not parsed, so the PDF and the
            // stored record show exactly what the result screen showed.
            String r_dor = Ases.tv_dor_ases.getText().toString();
            String r_fun = Ases.tv_fun_ases.getText().toString();
            String r_total = Ases.tvresul_ases.getText().toString();

            // Portuguese footnote, split into three strings because showTextAligned draws a single
            // line with no wrapping.
            String pontos = " *Os escores das subseções para dor e função são transformados em porcentagem e cada";
            String pontosa = "um representa 50% do escore final do teste, que pode variar de " +
                    "0 (nenhuma funcionalidade)";
            String pontosb = "a 100 (função normal).";

            // English footnote, split into two lines for the same reason.
            String pontos_en = " *The score of each section (pain and function) corresponds to 50 % of the final test score,";
            String pontosa_en = "which can range from 0 (no functionality) to 100 (normal function).";

            // The app name becomes the PDF author metadata.
            String autor = getString(R.string.app_name);

            // Uses iText's default page size; every coordinate below is in points from the page's
            // bottom-left corner, so the positions depend on that size.
            Document document = new Document();

            // The writer must be attached before open so it records the document; the
            // FileOutputStream creates or overwrites the file at sdcardhtmlpath.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));
            // Author and title are metadata and have to be added before open to reach the file.
            document.addAuthor(autor);
            document.addTitle(titulo);

            // Opening starts the first page; direct content and the HTML parser below both need an
            // open document.
            document.open();


            // chapterFont serves header values and never-tried text; chapterFonte scores 2 and 3
            // and the Ases.p1 value; red scores 0 and 1; resultado the percentages; fontpontos the
            // footnote; normal the date label.
            Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);
            Font fontpontos = FontFactory.getFont("Helvetica", 10, Font.BOLDITALIC);
            Font chapterFonte = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC);
            Font red = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC,BaseColor.RED);
            Font resultado = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC,BaseColor.RED);
            Font normal = FontFactory.getFont("Helvetica", 12, Font.NORMAL);
            // Direct content is a layer above the text flow that HTMLWorker fills, so every value
            // drawn here lands on top of the form, whatever the order of calls.
            PdfContentByte cb1 = writer.getDirectContent();
            // Turns an HTML string into ordinary document content when parse is called, once in
            // each language branch below.
            HTMLWorker htmlWorker = new HTMLWorker(document);//instantiate html engine


            //------FONTE DO RESULTADO
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp1, chapterFonte), 387f, 548, 0);

            // Kept so the drawn value is saved with the answers.
            p1 = stgp1;
            // Only a language code of exactly "en" picks the English layout; every other language
            // gets the Portuguese form and positions.
            String en = Locale.getDefault().getLanguage();
            if (en.equals("en")) {

                // Header values sit at fixed positions that match the English HTML form; the
                // Portuguese branch uses other x positions, so each layout must be adjusted with
                // its own HTML.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78f, 705, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78f, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 113f, 669, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 385f, 679, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 404f, 660, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 85f, 651, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 345f, 695, 0);

                // The date label is drawn here rather than coming from the HTML, with the date
                // placed to its right.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal), 300f, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 394f, 714, 0);


                // Each of the ten questions owns a run of buttons in Ases.rb: four per question
                // for q1 to q7 (indices 0 to 27) and five for q8 to q10 (28 to 42), the fifth
                // being never tried. A checked button draws its score in that question's slot and
                // sets its qN.
                if (Ases.rb[0].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 214f, 390, 0);
                    q1 = "0";
                }
                // If several buttons of one question were checked, each would draw over the same
                // spot and the highest index would set the value.
                if (Ases.rb[1].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 214f, 390, 0);
                    q1 = "1";
                }
                if (Ases.rb[2].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 214f, 390, 0);
                    q1 = "2";
                }
                if (Ases.rb[3].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 214f, 390, 0);
                    q1 = "3";
                }


                // Question 2 uses indices 4 to 7, same column, next row down.
                if (Ases.rb[4].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 214f, 358, 0);
                    q2="0";
                }
                if (Ases.rb[5].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 214f, 358, 0);
                    q2="1";
                }
                if (Ases.rb[6].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 214f, 358, 0);
                    q2="2";
                }
                if (Ases.rb[7].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 214f, 358, 0);
                    q2 = "3";
                }


                // Question 3 uses indices 8 to 11.
                if (Ases.rb[8].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 214f, 319, 0);
                    q3 = "0";
                }
                if (Ases.rb[9].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 214f, 319, 0);
                    q3 = "1";
                }
                if (Ases.rb[10].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 214f, 319, 0);
                    q3 = "2";
                }
                if (Ases.rb[11].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 214f, 319, 0);
                    q3 = "3";
                }

                // Question 4 uses indices 12 to 15.
                if (Ases.rb[12].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 214f, 280, 0);
                    q4 = "0";
                }
                if (Ases.rb[13].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 214f, 280, 0);
                    q4 = "1";
                }
                if (Ases.rb[14].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 214f, 280, 0);
                    q4 = "2";
                }
                if (Ases.rb[15].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 214f, 280, 0);
                    q4 = "3";
                }

                // Question 5 uses indices 16 to 19, the last row of the left column.
                if (Ases.rb[16].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 214f, 260, 0);
                    q5 = "0";
                }
                if (Ases.rb[17].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 214f, 260, 0);
                    q5 = "1";
                }
                if (Ases.rb[18].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 214f, 260, 0);
                    q5 = "2";
                }
                if (Ases.rb[19].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 214f, 260, 0);
                    q5 = "3";
                }


                // Question 6 starts the right column at x 442, reusing the left column's row
                // heights; indices 20 to 23.
                if (Ases.rb[20].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 442f, 390, 0);
                    q6 = "0";
                }
                if (Ases.rb[21].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 442f, 390, 0);
                    q6 = "1";
                }
                if (Ases.rb[22].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 442f, 390, 0);
                    q6 = "2";
                }
                if (Ases.rb[23].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 442f, 390, 0);
                    q6 = "3";
                }


                // Question 7 uses indices 24 to 27, the last four-button question.
                if (Ases.rb[24].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 442f, 358, 0);
                    q7 = "0";
                }
                if (Ases.rb[25].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 442f, 358, 0);
                    q7 = "1";
                }
                if (Ases.rb[26].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 442f, 358, 0);
                    q7 = "2";
                }
                if (Ases.rb[27].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 442f, 358, 0);
                    q7 = "3";
                }

                // Question 8 is the first with five buttons, indices 28 to 32.
                if (Ases.rb[28].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 442f, 319, 0);
                    q8="0";
                }
                if (Ases.rb[29].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 442f, 319, 0);
                    q8="1";
                }
                if (Ases.rb[30].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 442f, 319, 0);
                    q8="2";
                }
                if (Ases.rb[31].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 442f, 319, 0);
                    q8="3";
                }
                // Never tried prints as words in the smaller header font, and q8 then holds this
                // text instead of a number.
                if (Ases.rb[32].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Never Try", chapterFont), 442f, 319, 0);
                    q8="Never try";
                }

                // Question 9 uses indices 33 to 37.
                if (Ases.rb[33].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 442f, 280, 0);
                    q9 = "0";
                }
                if (Ases.rb[34].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 442f, 280, 0);
                    q9 = "1";
                }
                if (Ases.rb[35].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 442f, 280, 0);
                    q9="2";
                }
                if (Ases.rb[36].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 442f, 280, 0);
                    q9="3";
                }
                if (Ases.rb[37].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Never Try", chapterFont), 442f, 280, 0);
                    q9="Never try";
                }

                // Question 10 uses indices 38 to 42.
                if (Ases.rb[38].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 442f, 260, 0);
                    q10 = "0";
                }
                if (Ases.rb[39].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 442f, 260, 0);
                    q10 = "1";
                }
                if (Ases.rb[40].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 442f, 260, 0);
                    q10 = "2";
                }
                if (Ases.rb[41].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 442f, 260, 0);
                    q10 = "3";
                }

                // Index 42 is the last button read; Ases.rb must have at least 43 entries or this
                // throws and the export fails.
                if (Ases.rb[42].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Never Try", chapterFont), 442f, 260, 0);
                    q10 = "Never try";
                }


                //----------RESULTADO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(r_dor +" %", resultado), 288f, 174, 0);
                // Function and total follow the pain subscore, each with " %" in the red result
                // font.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(r_fun +" %", resultado), 307f, 139, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(r_total +" %", resultado), 305f, 105, 0);

                // Footnote lines are 10 points apart near the bottom edge.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos_en, fontpontos), 58f, 70, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa_en, fontpontos), 58f, 60, 0);

                // The English HTML form is parsed last; it flows from the top margin as normal
                // content beneath the drawn values.
                htmlWorker.parse(new StringReader(HtmlAses.htmlases_en));

            } else {

                // Portuguese header: same values and rows as the English branch with shifted x
                // positions, e.g. data at 154 instead of 113.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78f, 705, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78f, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 154f, 669, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 397f, 679, 0);


                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 424f, 660, 0);


                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 105f, 651, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 330f, 695, 0);

                // Portuguese date label, with the date again placed to its right.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Data da Avaliação: ", normal), 300f, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 404f, 714, 0);



                // Same button-to-question mapping as the English branch; only the row heights
                // change, to 379, 340, 297, 258 and 212 in each column.
                if (Ases.rb[0].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 214f, 379, 0);
                    q1 = "0";
                }
                if (Ases.rb[1].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 214f, 379, 0);
                    q1 = "1";
                }
                if (Ases.rb[2].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 214f, 379, 0);
                    q1 = "2";
                }
                if (Ases.rb[3].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 214f, 379, 0);
                    q1 = "3";
                }


                if (Ases.rb[4].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 214f, 340, 0);
                    q2 = "0";
                }
                if (Ases.rb[5].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 214f, 340, 0);
                    q2 = "1";
                }
                if (Ases.rb[6].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 214f, 340, 0);
                    q2 = "2";
                }
                if (Ases.rb[7].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 214f, 340, 0);
                    q2 = "3";
                }


                if (Ases.rb[8].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 214f, 297, 0);
                    q3 = "0";
                }
                if (Ases.rb[9].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 214f, 297, 0);
                    q3 = "1";
                }
                if (Ases.rb[10].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 214f, 297, 0);
                    q3 = "2";
                }
                if (Ases.rb[11].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 214f, 297, 0);
                    q3 = "3";
                }

                if (Ases.rb[12].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 214f, 258, 0);
                    q4 = "0";
                }
                if (Ases.rb[13].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 214f, 258, 0);
                    q4 = "1";
                }
                if (Ases.rb[14].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 214f, 258, 0);
                    q4 = "2";
                }
                if (Ases.rb[15].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 214f, 258, 0);
                    q4 = "3";
                }

                if (Ases.rb[16].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 214f, 212, 0);
                    q5 = "0";
                }
                if (Ases.rb[17].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 214f, 212, 0);
                    q5 = "1";
                }
                if (Ases.rb[18].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 214f, 212, 0);
                    q5 = "2";
                }
                if (Ases.rb[19].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 214f, 212, 0);
                    q5 = "3";
                }


                if (Ases.rb[20].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 442f, 379, 0);
                    q6 = "0";
                }
                if (Ases.rb[21].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 442f, 379, 0);
                    q6 = "1";
                }
                if (Ases.rb[22].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 442f, 379, 0);
                    q6 = "2";
                }
                if (Ases.rb[23].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 442f, 379, 0);
                    q6 = "3";
                }


                if (Ases.rb[24].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 442f, 340, 0);
                    q7 = "0";
                }
                if (Ases.rb[25].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 442f, 340, 0);
                    q7 = "1";
                }
                if (Ases.rb[26].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 442f, 340, 0);
                    q7 = "2";
                }
                if (Ases.rb[27].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 442f, 340, 0);
                    q7 = "3";
                }

                if (Ases.rb[28].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 442f, 297, 0);
                    q8 = "0";
                }
                if (Ases.rb[29].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 442f, 297, 0);
                    q8 = "1";
                }
                if (Ases.rb[30].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 442f, 297, 0);
                    q8 = "2";
                }
                if (Ases.rb[31].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 442f, 297, 0);
                    q8 = "3";
                }
                // Portuguese never tried; saved as "Nunca Tentei", so stored answers for q8 to q10
                // carry this choice in the device language.
                if (Ases.rb[32].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Nunca tentei", chapterFont), 442f, 297, 0);
                    q8 = "Nunca Tentei";
                }

                if (Ases.rb[33].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 442f, 258, 0);
                    q9 = "0";
                }
                if (Ases.rb[34].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 442f, 258, 0);
                    q9 = "1";
                }
                if (Ases.rb[35].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 442f, 258, 0);
                    q9 = "2";
                }
                if (Ases.rb[36].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 442f, 258, 0);
                    q9 = "3";
                }
                if (Ases.rb[37].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Nunca tentei", chapterFont), 442f, 258, 0);
                    q9 = "Nunca Tentei";
                }

                if (Ases.rb[38].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("0", red), 442f, 212, 0);
                    q10 = "0";
                }
                if (Ases.rb[39].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("1", red), 442f, 212, 0);
                    q10 = "1";
                }
                if (Ases.rb[40].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("2", chapterFonte), 442f, 212, 0);
                    q10 = "2";
                }
                if (Ases.rb[41].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("3", chapterFonte), 442f, 212, 0);
                    q10 = "3";
                }

                if (Ases.rb[42].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Nunca tentei", chapterFont), 442f, 212, 0);
                    q10 = "Nunca Tentei";
                }

                //-----resultado dos subtotais
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(r_dor + " %", resultado), 285f, 118, 0);
                // Subtotals sit lower than in the English layout, ending with the total at y 50.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(r_fun + " %", resultado), 307f, 85, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(r_total + " %", resultado), 335f, 50, 0);

                // Three footnote lines at y 30, 20 and 10.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos, fontpontos), 58f, 30, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa, fontpontos), 58f, 20, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosb, fontpontos), 58f, 10, 0);

                // Portuguese HTML form, parsed last as in the English branch.
                htmlWorker.parse(new StringReader(HtmlAses.htmlases));

            }

            // Closing finishes the page and writes the file; it precedes the saves so a record
            // only points at a finished PDF.
            document.close();

            // Answers are stored with the name and total; a question with no checked button passes
            // null or the value from an earlier call.
            mAses ases = new mAses(nome, p1, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, r_total);
            ases.save();

            // Outcome exports save a newPatient with name, date, total, test name and path; normal
            // ones save a Patient.
            isOutcome = getIntent().getBooleanExtra("isOutcome",false);
            if(isOutcome){
                newPatient np = new newPatient(nome, date, r_total, "ASES", sdcardhtmlpath);
                np.save();
            }else{
                // Reads the Dados views again instead of the cached fields; the text matches
                // unless the views changed in between.
                Patient op = new Patient(
                        Dados.ednome.getText().toString(),
                        "ASES",
                        date,
                        Dados.txtviewsex.getText().toString(),
                        Dados.txtdominate.getText().toString(),
                        Dados.eddata.getText().toString(),
                        r_total,
                        sdcardhtmlpath);
                op.save();
            }

            // Reached only after the PDF is closed and both saves return.
            return true;
        }catch (Exception e){
            // Any exception, from the file, the PDF or a save, ends here with no log; the caller
            // shows it only as a toast.
            return false;
        }
    }
}

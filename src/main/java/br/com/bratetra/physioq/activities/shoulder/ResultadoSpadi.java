/*
 * Shows the result of the SPADI questionnaire and, when asked, writes it as a PDF report and saves
 * database records that point to the file. onCreate copies the total and the two subscale texts
 * from static views in Spadi into its own labels and progress widgets. It takes the patient name
 * either from the intent extra "nome_oc" or from the static Dados name view, depending on the
 * boolean extra "isOutcome". Both click areas open HomeActivity, and the PDF area also runs
 * geraPDF on the UI thread. geraPDF reads the same static Spadi and Dados views at the moment of
 * the click and keeps its per-call values in this activity's fields.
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
import br.com.bratetra.physioq.model.mSPADI;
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
 * Except for isOutcome, every field below is written only by geraPDF; onCreate reads nothing but
 * static views and intent extras.
 */
public class ResultadoSpadi extends AppCompatActivity {

    /**
     * Full path of the PDF being written. It is built from the PhysioQ folder, the name with each
     * separator replaced by "_", the localized title, the time such as "9h5m7s" and the formatted
     * date, and it is then stored in the patient record.
     */
    String sdcardhtmlpath;
    /**
     * Header values drawn onto the page. In outcome mode every one except nome is set to "", so
     * those header positions draw empty phrases.
     */
    String nome;
    String email;
    String tto;
    String membro;
    String cirurgia;
    String sex;
    String data;
    /**
     * Values passed to the mSPADI record in the order q1..q13. Each holds the raw score string, or
     * "N/A" when the matching Spadi.cb entry (index 0..12) is checked. q1..q8 follow Spadi.p1..p8
     * and q9..q13 follow Spadi.pd1..pd5.
     */
    public String q1;
    public String q2;
    public String q3;
    public String q4;
    public String q5;
    public String q6;
    public String q7;
    public String q8;
    public String q9;
    public String q10;
    public String q11;
    public String q12;
    public String q13;
    /**
     * Read with a default of false, so an intent without the extra takes the Dados path.
     */
    boolean isOutcome;
    /**
     * Fonts chosen by geraPDF, with fonte1..fonte13 matching q1..q13. Each is white when its
     * Spadi.cb entry is checked, red 17pt when the value is exactly "7", "8", "9" or "10", and
     * otherwise the uncolored 17pt bold-italic font.
     */
    private Font fonte1;
    private Font fonte2;
    private Font fonte3;
    private Font fonte4;
    private Font fonte5;
    private Font fonte6;
    private Font fonte7;
    private Font fonte8;
    private Font fonte9;
    private Font fonte10;
    private Font fonte11;
    private Font fonte12;
    private Font fonte13;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_spadi);

        // This extra picks the source of the displayed name. geraPDF reads the same extra again,
        // so the screen and the report agree as long as the intent is unchanged.
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        if (isOutcome) {
            String nome = getIntent().getStringExtra("nome_oc");
            TextView nomespadi = (TextView) findViewById(R.id.nomespadi);
            nomespadi.setText(nome);
        } else {
            TextView nomespadi = (TextView) findViewById(R.id.nomespadi);
            nomespadi.setText(Dados.ednome.getText());
        }

        // The label texts are copied as they are. The two subscale labels get " %" appended, but
        // the total label does not.
        TextView tvt = (TextView) findViewById(R.id.pontosspadi);
        tvt.setText(Spadi.tvt.getText());

        TextView tvei = (TextView) findViewById(R.id.p_eispadi);
        tvei.setText(Spadi.tvei.getText() + " %");

        TextView tved = (TextView) findViewById(R.id.p_edspadi);
        tved.setText(Spadi.tved.getText() + " %");

        // Each text is parsed as a whole integer and divided by 100 to give the widget fraction,
        // so "45" gives 0.45f. new Integer throws NumberFormatException for empty or non-integer
        // text such as "45.5", and onCreate does not catch it.
        String stvt = Spadi.tvt.getText().toString();
        int nIntFromET = new Integer(stvt);
        MagicProgressCircle mgpc = (MagicProgressCircle) findViewById(R.id.rspadi);
        // Casting the divisor to float keeps the fraction. Integer division would turn 45 / 100
        // into 0.
        mgpc.setPercent(nIntFromET / (float) 100);

        String stvei = Spadi.tvei.getText().toString();
        int itvei = new Integer(stvei);
        MagicProgressBar mei = (MagicProgressBar) findViewById(R.id.pg_eispadi);
        mei.setPercent(itvei / (float) 100);

        String stved = Spadi.tved.getText().toString();
        int itved = new Integer(stved);
        MagicProgressBar med = (MagicProgressBar) findViewById(R.id.pg_edspadi);
        med.setPercent(itved / (float) 100);

        // Opens HomeActivity without writing anything. No finish() call is made here.
        FrameLayout fm = (FrameLayout) findViewById(R.id.novo);
        fm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent it = new Intent(ResultadoSpadi.this, HomeActivity.class);
                startActivity(it);
            }
        });

        FrameLayout fp = (FrameLayout) findViewById(R.id.apdf);
        // HomeActivity is started first, then the PDF is written synchronously in this click. The
        // toast tells whether geraPDF wrote it.
        fp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //CRIAR PDF
                Intent ita = new Intent(ResultadoSpadi.this, HomeActivity.class);
                startActivity(ita);
                // geraPDF runs while the toast is being built, and its boolean picks between the
                // two string resources.
                Toast.makeText(ResultadoSpadi.this, getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Writes the SPADI report PDF under "<external storage>/PhysioQ", then saves an mSPADI record
     * and either a newPatient or a Patient record pointing to the file. Any failure is only
     * logged and returns false, and nothing after the failing step runs.
     */
    public boolean geraPDF() {
        try {

            // The directory sits at a fixed place under the external storage root. The result of
            // mkdirs is not checked, so a folder that cannot be created only shows up later as a
            // FileOutputStream exception, which the catch below handles.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhysioQ");

            if (!root.exists()) root.mkdirs();

            String titulo = getString(R.string.titulo_spadi);
            //pegar hora e minuto
            Date hora = new Date();
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());

            //PEGAR DATA
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            Calendar calobj = Calendar.getInstance();
            String date = df.format(calobj.getTime());

            // Outcome mode blanks the header fields and takes the name from the intent. If
            // "nome_oc" is missing, nome is null and the replace call throws, and the catch
            // returns false before any file is opened.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome) {
                email = "";
                tto = "";
                membro = "";
                data = "";
                sex = "";
                cirurgia = "";
                nome = getIntent().getStringExtra("nome_oc");
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s - " + date + ".pdf";
            } else {
                // Otherwise every header value is read from the static Dados views as they stand
                // at the click.
                nome = Dados.ednome.getText().toString();
                email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                membro = Dados.txtdominate.getText().toString();
                data = Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia = Dados.edcirurgia.getText().toString();
//CRIAR PDF
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s - " + date + ".pdf";
            }
            String autor = getString(R.string.app_name);

            // Scores are converted to strings once, here. The font choice below compares these
            // strings, so only the exact texts String.valueOf produces for 7 to 10 count as high.
            String stgp1 = String.valueOf(Spadi.p1);
            String stgp2 = String.valueOf(Spadi.p2);
            String stgp3 = String.valueOf(Spadi.p3);
            String stgp4 = String.valueOf(Spadi.p4);
            String stgp5 = String.valueOf(Spadi.p5);
            String stgp6 = String.valueOf(Spadi.p6);
            String stgp7 = String.valueOf(Spadi.p7);
            String stgp8 = String.valueOf(Spadi.p8);

            String stgp1d = String.valueOf(Spadi.pd1);
            String stgp2d = String.valueOf(Spadi.pd2);
            String stgp3d = String.valueOf(Spadi.pd3);
            String stgp4d = String.valueOf(Spadi.pd4);
            String stgp5d = String.valueOf(Spadi.pd5);

            // Each footnote is split into two strings because showTextAligned draws a single line
            // without wrapping. Each half is drawn at its own y position.
            String pontos = "* Apontuação total do questionário pode variar de 0 a 100 %, sendo que quanto maior";
            String pontosa = "a pontuação, pior a situação de dor e/ou função do paciente.";
            String pontos_en = "* The means of the two subscales are averaged to produce a total score ranging";
            String pontosa_en = "from 0 (best) to 100 (worst).";

            // These are the same strings onCreate displayed. sttotal also goes into the mSPADI
            // record and into whichever patient record is saved.
            String sttotal = Spadi.tvt.getText().toString();
            String stei = Spadi.tvei.getText().toString();
            String sted = Spadi.tved.getText().toString();

            // The Document uses iText's default page size. PdfWriter must be attached before
            // open() so that the document's content reaches the file.
            Document document = new Document();

            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));

            document.addAuthor(autor);
            document.addTitle(titulo);
            document.open();

            // chapterFont is used for header values and footnotes, and chapterFontE is the default
            // for answers. red and resultado are identical red 17pt fonts, used for high answers
            // and for the percentages. white is for checked items and normal is for the date
            // label.
            Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);
            Font chapterFontE = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC);
            Font red = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);
            Font resultado = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);
            Font white = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC, BaseColor.WHITE);
            Font normal = FontFactory.getFont("Helvetica", 12, Font.NORMAL);

            // Each of the thirteen blocks applies the same rule to one item. A checked Spadi.cb
            // entry wins over the value, so a checked item whose value is "9" still gets white.
            // Indexes 0..7 pair with stgp1..stgp8.
            if (Spadi.cb[0].isChecked()) {

                fonte1 = white;
            } else {

                if (stgp1.equalsIgnoreCase("7") || stgp1.equalsIgnoreCase("8") ||
                        stgp1.equalsIgnoreCase("9") || stgp1.equalsIgnoreCase("10")) {
                    fonte1 = red;
                } else {
                    fonte1 = chapterFontE;
                }
            }

            if (Spadi.cb[1].isChecked()) {

                fonte2 = white;
            } else {

                if (stgp2.equalsIgnoreCase("7") || stgp2.equalsIgnoreCase("8") ||
                        stgp2.equalsIgnoreCase("9") || stgp2.equalsIgnoreCase("10")) {
                    fonte2 = red;
                } else {
                    fonte2 = chapterFontE;
                }
            }

            if (Spadi.cb[2].isChecked()) {
                fonte3 = white;
            } else {

                if (stgp3.equalsIgnoreCase("7") || stgp3.equalsIgnoreCase("8") ||
                        stgp3.equalsIgnoreCase("9") || stgp3.equalsIgnoreCase("10")) {
                    fonte3 = red;
                } else {
                    fonte3 = chapterFontE;
                }
            }

            if (Spadi.cb[3].isChecked()) {
                fonte4 = white;
            } else {

                if (stgp4.equalsIgnoreCase("7") || stgp4.equalsIgnoreCase("8") ||
                        stgp4.equalsIgnoreCase("9") || stgp4.equalsIgnoreCase("10")) {
                    fonte4 = red;
                } else {
                    fonte4 = chapterFontE;
                }
            }

            if (Spadi.cb[4].isChecked()) {
                fonte5 = white;
            } else {

                if (stgp5.equalsIgnoreCase("7") || stgp5.equalsIgnoreCase("8") ||
                        stgp5.equalsIgnoreCase("9") || stgp5.equalsIgnoreCase("10")) {
                    fonte5 = red;
                } else {
                    fonte5 = chapterFontE;
                }
            }

            if (Spadi.cb[5].isChecked()) {
                fonte6 = white;
            } else {

                if (stgp6.equalsIgnoreCase("7") || stgp6.equalsIgnoreCase("8") ||
                        stgp6.equalsIgnoreCase("9") || stgp6.equalsIgnoreCase("10")) {
                    fonte6 = red;
                } else {
                    fonte6 = chapterFontE;
                }
            }

            if (Spadi.cb[6].isChecked()) {
                fonte7 = white;
            } else {

                if (stgp7.equalsIgnoreCase("7") || stgp7.equalsIgnoreCase("8") ||
                        stgp7.equalsIgnoreCase("9") || stgp7.equalsIgnoreCase("10")) {
                    fonte7 = red;
                } else {
                    fonte7 = chapterFontE;
                }
            }

            if (Spadi.cb[7].isChecked()) {
                fonte8 = white;
            } else {

                if (stgp8.equalsIgnoreCase("7") || stgp8.equalsIgnoreCase("8") ||
                        stgp8.equalsIgnoreCase("9") || stgp8.equalsIgnoreCase("10")) {
                    fonte8 = red;
                } else {
                    fonte8 = chapterFontE;
                }
            }

            // The index continues at 8, but the value switches to the pd series, so index 8 pairs
            // with stgp1d and index 12 with stgp5d.
            if (Spadi.cb[8].isChecked()) {
                fonte9 = white;
            } else {

                if (stgp1d.equalsIgnoreCase("7") || stgp1d.equalsIgnoreCase("8") ||
                        stgp1d.equalsIgnoreCase("9") || stgp1d.equalsIgnoreCase("10")) {
                    fonte9 = red;
                } else {
                    fonte9 = chapterFontE;
                }
            }

            if (Spadi.cb[9].isChecked()) {
                fonte10 = white;
            } else {

                if (stgp2d.equalsIgnoreCase("7") || stgp2d.equalsIgnoreCase("8") ||
                        stgp2d.equalsIgnoreCase("9") || stgp2d.equalsIgnoreCase("10")) {
                    fonte10 = red;
                } else {
                    fonte10 = chapterFontE;
                }
            }

            if (Spadi.cb[10].isChecked()) {
                fonte11 = white;
            } else {

                if (stgp3d.equalsIgnoreCase("7") || stgp3d.equalsIgnoreCase("8") ||
                        stgp3d.equalsIgnoreCase("9") || stgp3d.equalsIgnoreCase("10")) {
                    fonte11 = red;
                } else {
                    fonte11 = chapterFontE;
                }
            }

            if (Spadi.cb[11].isChecked()) {
                fonte12 = white;
            } else {

                if (stgp4d.equalsIgnoreCase("7") || stgp4d.equalsIgnoreCase("8") ||
                        stgp4d.equalsIgnoreCase("9") || stgp4d.equalsIgnoreCase("10")) {
                    fonte12 = red;
                } else {
                    fonte12 = chapterFontE;
                }
            }

            if (Spadi.cb[12].isChecked()) {
                fonte13 = white;
            } else {

                if (stgp5d.equalsIgnoreCase("7") || stgp5d.equalsIgnoreCase("8") ||
                        stgp5d.equalsIgnoreCase("9") || stgp5d.equalsIgnoreCase("10")) {
                    fonte13 = red;
                } else {
                    fonte13 = chapterFontE;
                }
            }

            // All absolute text goes through the writer's direct content, with coordinates in
            // points measured from the bottom-left corner of the current page. HTMLWorker instead
            // adds the parsed HTML into the normal document flow.
            PdfContentByte cb1 = writer.getDirectContent();
            HTMLWorker htmlWorker = new HTMLWorker(document);

            // INGLES OU PORTUGUES
            String en = Locale.getDefault().getLanguage();

            if (en.equals("en")) {

                // traducao
                //NOME
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(nome, chapterFont), 78, 705, 0);

                // EMAIL
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(email, chapterFont), 78, 687, 0);

                // Header x positions differ between the branches for the same value (113 here, 154
                // in the other branch). Each set therefore belongs to the HTML parsed in its own
                // branch.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(data, chapterFont), 113, 669, 0);

                //MEMBRO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(membro, chapterFont), 385, 679, 0);

                //TEMPO DE LESAO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(tto, chapterFont), 404, 660, 0);

                //CIRURGIA
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(cirurgia, chapterFont), 85, 651, 0);

                //SEXO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(sex, chapterFont), 345, 695, 0);

                //DATA DA AVALIACAO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase("Evaluation Date:", normal), 300, 714, 0);

                //DATA DA AVALIACAO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(date, chapterFont), 394, 714, 0);

                // All thirteen English answers are drawn at x=345, from y=485 down to y=58, before
                // the HTML is parsed, so they land on the page that is current now. The printed
                // phrase always shows the raw value; only the q fields get "N/A".
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp1, fonte1), 345, 485, 0);
                if (Spadi.cb[0].isChecked()) {
                    q1 = "N/A";
                } else {
                    q1 = stgp1;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp2, fonte2), 345, 460, 0);
                if (Spadi.cb[1].isChecked()) {
                    q2 = "N/A";
                } else {
                    q2 = stgp2;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp3, fonte3), 345, 437, 0);
                if (Spadi.cb[2].isChecked()) {
                    q3 = "N/A";
                } else {
                    q3 = stgp3;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp4, fonte4), 345, 412, 0);
                if (Spadi.cb[3].isChecked()) {
                    q4 = "N/A";
                } else {
                    q4 = stgp4;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp5, fonte5), 345, 388, 0);
                if (Spadi.cb[4].isChecked()) {
                    q5 = "N/A";
                } else {
                    q5 = stgp5;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp6, fonte6), 345, 364, 0);
                if (Spadi.cb[5].isChecked()) {
                    q6 = "N/A";
                } else {
                    q6 = stgp6;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp7, fonte7), 345, 329, 0);
                if (Spadi.cb[6].isChecked()) {
                    q7 = "N/A";
                } else {
                    q7 = stgp7;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp8, fonte8), 345, 297, 0);
                if (Spadi.cb[7].isChecked()) {
                    q8 = "N/A";
                } else {
                    q8 = stgp8;
                }

                // The gap from y=297 to y=155 separates the eight p answers from the five pd
                // answers.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp1d, fonte9), 345, 155, 0);
                if (Spadi.cb[8].isChecked()) {
                    q9 = "N/A";
                } else {
                    q9 = stgp1d;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp2d, fonte10), 345, 130, 0);
                if (Spadi.cb[9].isChecked()) {
                    q10 = "N/A";
                } else {
                    q10 = stgp2d;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp3d, fonte11), 345, 105, 0);
                if (Spadi.cb[10].isChecked()) {
                    q11 = "N/A";
                } else {
                    q11 = stgp3d;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp4d, fonte12), 345, 80, 0);
                if (Spadi.cb[11].isChecked()) {
                    q12 = "N/A";
                } else {
                    q12 = stgp4d;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp5d, fonte13), 345, 58, 0);
                if (Spadi.cb[12].isChecked()) {
                    q13 = "N/A";
                } else {
                    q13 = stgp5d;
                }
                // Order matters here. Text drawn after this call goes onto whichever page the
                // parse leaves current, so the totals and footnote below follow the HTML rather
                // than the answers.
                htmlWorker.parse(new StringReader(HtmlSpadi.htmlspadi_en));

                //pontos do Spadi
                //pontuaco total
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(sttotal + " %", resultado), 298, 742, 0);

                //spadi eis
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stei + " %", resultado), 355, 707, 0);

                //spadi eds
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(sted + " %", resultado), 317, 674, 0);

                //TEXTO FINAL DA AVALIACAO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(pontos_en, chapterFont), 58, 645, 0);

                // The second footnote line sits 15 points below the first.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(pontosa_en, chapterFont), 58, 630, 0);



            } else {
                //NOME
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(nome, chapterFont), 78, 705, 0);

                // EMAIL
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(email, chapterFont), 78, 687, 0);

                // The same header values as the English branch, at shifted x positions (154, 397,
                // 424, 105, 330) that belong to the Portuguese HTML.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(data, chapterFont), 154, 669, 0);

                //MEMBRO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(membro, chapterFont), 397, 679, 0);

                //TEMPO DE LESAO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(tto, chapterFont), 424, 660, 0);

                //CIRURGIA
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(cirurgia, chapterFont), 105, 651, 0);

                //SEXO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(sex, chapterFont), 330, 695, 0);

                //DATA DA AVALIACAO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase("Data da Avaliação: ", normal), 300, 714, 0);

                //DATA DA AVALIACAO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(date, chapterFont), 404, 714, 0);

                // In this layout only items 1..8 are drawn before the HTML, from y=395 down to
                // y=184.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp1, fonte1), 345, 395, 0);
                if (Spadi.cb[0].isChecked()) {
                    q1 = "N/A";
                } else {
                    q1 = stgp1;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp2, fonte2), 345, 372, 0);
                if (Spadi.cb[1].isChecked()) {
                    q2 = "N/A";
                } else {
                    q2 = stgp2;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp3, fonte3), 345, 348, 0);
                if (Spadi.cb[2].isChecked()) {
                    q3 = "N/A";
                } else {
                    q3 = stgp3;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp4, fonte4), 345, 324, 0);
                if (Spadi.cb[3].isChecked()) {
                    q4 = "N/A";
                } else {
                    q4 = stgp4;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp5, fonte5), 345, 300, 0);
                if (Spadi.cb[4].isChecked()) {
                    q5 = "N/A";
                } else {
                    q5 = stgp5;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp6, fonte6), 345, 265, 0);
                if (Spadi.cb[5].isChecked()) {
                    q6 = "N/A";
                } else {
                    q6 = stgp6;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp7, fonte7), 345, 224, 0);
                if (Spadi.cb[6].isChecked()) {
                    q7 = "N/A";
                } else {
                    q7 = stgp7;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp8, fonte8), 345, 184, 0);
                if (Spadi.cb[7].isChecked()) {
                    q8 = "N/A";
                } else {
                    q8 = stgp8;
                }

                // The parse sits between the eighth and ninth answers. Items 9..13 (y=740 down to
                // 570) and the totals are therefore drawn on whatever page the parse leaves
                // current, which is why their y values start near the top.
                htmlWorker.parse(new StringReader(HtmlSpadi.htmlspadi));
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp1d, fonte9), 345, 740, 0);
                if (Spadi.cb[8].isChecked()) {
                    q9 = "N/A";
                } else {
                    q9 = stgp1d;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp2d, fonte10), 345, 700, 0);
                if (Spadi.cb[9].isChecked()) {
                    q10 = "N/A";
                } else {
                    q10 = stgp2d;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp3d, fonte11), 345, 655, 0);
                if (Spadi.cb[10].isChecked()) {
                    q11 = "N/A";
                } else {
                    q11 = stgp3d;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp4d, fonte12), 345, 609, 0);
                if (Spadi.cb[11].isChecked()) {
                    q12 = "N/A";
                } else {
                    q12 = stgp4d;
                }

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stgp5d, fonte13), 345, 570, 0);
                if (Spadi.cb[12].isChecked()) {
                    q13 = "N/A";
                } else {
                    q13 = stgp5d;
                }

                //pontos do Spadi
                //pontuaco total
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(sttotal + " %", resultado), 337, 494, 0);

                //spadi eis
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(stei + " %", resultado), 355, 457, 0);

                //spadi eds
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(sted + " %", resultado), 317, 420, 0);

                //TEXTO FINAL DA AVALIACAO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(pontos, chapterFont), 58, 400, 0);

                // These two footnote lines are only 10 points apart, compared with 15 in the
                // English layout.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(pontosa, chapterFont), 58, 390, 0);
            }

            // close() finishes the file before any record is saved, so records never point to an
            // unfinished PDF. If a save throws afterwards, the PDF stays on disk but false is
            // returned.
            document.close();
            // Both branches set all thirteen q fields, so the record always gets values from the
            // call that just ran. The arguments are passed in the order nome, q1..q13, then
            // sttotal.
            mSPADI msp = new mSPADI(nome, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13, sttotal);
            msp.save();
            // Re-reads the same extra. Outcome mode saves a newPatient with the intent name.
            // Otherwise a Patient is built from fresh reads of the Dados views. Both records are
            // tagged "SPADI" and carry sdcardhtmlpath.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome) {
                newPatient np = new newPatient(nome, date, sttotal, "SPADI", sdcardhtmlpath);
                np.save();
            } else {
                // Constructor argument order: name, "SPADI", formatted date, sex, membro text,
                // data text, total, path. This differs from the newPatient order above.
                Patient mPatient = new Patient(Dados.ednome.getText().toString(), "SPADI", date, Dados.txtviewsex.getText().toString(), Dados.txtdominate.getText().toString(), Dados.eddata.getText().toString(), sttotal, sdcardhtmlpath);
                mPatient.save();
            }
            return true;
        } catch (Exception e) {
            // Every exception, including I/O and parse failures, is logged under "PDFcreation"
            // and reported to the caller as false.
            Log.i("PDFcreation", e.toString());
            return false;
        }
    }

}

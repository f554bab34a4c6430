/*
 * Shows the WORC result screen and exports it as a PDF. The total and five subscale percentages
 * are read from static text views on Worc, shown as text, and drawn as fractions on one progress
 * circle and five progress bars. geraPDF reads the same Worc views and answer fields, plus patient
 * data from Dados's static views or the intent extras. It writes an A4 PDF that mixes absolutely
 * placed text with HTML templates from HtmlWorc, then saves an mWorc record and a patient record
 * that points at the file. Both Worc and Dados must already hold their values before this activity
 * starts or the PDF button is pressed.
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
import br.com.bratetra.physioq.model.mWorc;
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

public class ResultadoWorc extends AppCompatActivity {

    /**
     * Text form of the 21 answers (Worc.p1 to Worc.p21). They stay null until geraPDF copies them
     * in, just before they are passed to the mWorc constructor.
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
    public String q14;
    public String q15;
    public String q16;
    public String q17;
    public String q18;
    public String q19;
    public String q20;
    public String q21;

    /**
     * Set from the "isOutcome" intent extra, which defaults to false. onCreate and geraPDF both
     * re-read it, so it always matches the intent that started the activity.
     */
    boolean isOutcome;
    /**
     * Patient fields filled in geraPDF. In outcome mode every field except nome is an empty
     * string, so those PDF fields print as nothing. sdcardhtmlpath holds the full path of the PDF
     * file, not an HTML file.
     */
    String nome, email, tto, membro, data, sex, cirurgia, sdcardhtmlpath;

    /**
     * fonte1 to fonte21 hold one font per answer, chosen in geraPDF. The font is red when the
     * answer text is "0" or starts with a digit 1 to 5, and the black 17pt bold italic font
     * otherwise.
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
    private Font fonte14;
    private Font fonte15;
    private Font fonte16;
    private Font fonte17;
    private Font fonte18;
    private Font fonte19;
    private Font fonte20;
    private Font fonte21;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The scores are read from static views on Worc, so that screen must already have filled
        // them before this activity starts. The name comes from the "nome_oc" extra in outcome
        // mode and from Dados otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_worc);
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        TextView nomea = findViewById(R.id.nomeworc);
        if (isOutcome) {
            nomea.setText(getIntent().getStringExtra("nome_oc"));
        } else {
            nomea.setText(Dados.ednome.getText());
        }

        TextView pontosa = findViewById(R.id.pontosworc);
        pontosa.setText(Worc.tvt.getText());

        TextView psintomas = findViewById(R.id.p_sintomas);
        // Only the five subscale labels get a " %" suffix; the total label shows the bare number.
        psintomas.setText(Worc.tvs.getText() + " %");

        TextView pesporte = findViewById(R.id.p_esporte);
        pesporte.setText(Worc.tve.getText() + " %");

        TextView ptrabalho = findViewById(R.id.p_trabalho);
        ptrabalho.setText(Worc.tvtr.getText() + " %");

        TextView pestilo = findViewById(R.id.p_estilo);
        pestilo.setText(Worc.tvest.getText() + " %");

        TextView pemotion = findViewById(R.id.p_emotion);
        pemotion.setText(Worc.tvem.getText() + " %");

        String stotal = Worc.tvt.getText().toString();
        // The text must be a plain integer. new Integer throws NumberFormatException on anything
        // else, such as an empty or decimal value, and onCreate has no catch around it.
        int itotal = new Integer(stotal);
        MagicProgressCircle mgpc = findViewById(R.id.rworc);
        // setPercent takes a fraction, so the score is divided by the float 100f. For example, 75
        // becomes 0.75f. Integer division would give 0 for every score below 100.
        mgpc.setPercent(itotal / 100f);

        String ssintomas = Worc.tvs.getText().toString();
        // The same parse-and-divide pattern repeats for each subscale below, with the same rule
        // that the text must be an integer.
        int isintomas = new Integer(ssintomas);
        MagicProgressBar msintomas = findViewById(R.id.pg_sintomas);
        msintomas.setPercent(isintomas / 100f);

        String sesporte = Worc.tve.getText().toString();
        int isporte = new Integer(sesporte);
        MagicProgressBar msporte = findViewById(R.id.pg_esporte);
        msporte.setPercent(isporte / 100f);

        String strabalho = Worc.tvtr.getText().toString();
        int itrabalho = new Integer(strabalho);
        MagicProgressBar mtrabalho = findViewById(R.id.pg_trabalho);
        mtrabalho.setPercent(itrabalho / 100f);

        String sestilo = Worc.tvest.getText().toString();
        int iestilo = new Integer(sestilo);
        MagicProgressBar mestilo = findViewById(R.id.pg_estilo);
        mestilo.setPercent(iestilo / 100f);

        String semotion = Worc.tvem.getText().toString();
        int iemotion = new Integer(semotion);
        MagicProgressBar memotion = findViewById(R.id.pg_emotion);
        memotion.setPercent(iemotion / 100f);

        //recomeçar - CHAMAR NOVO PACIENTE
        FrameLayout fm = findViewById(R.id.novo);
        fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to HomeActivity for the next patient. finish() removes this result
                // screen so Back does not return to it.
                Intent it = new Intent(ResultadoWorc.this, HomeActivity.class);
                startActivity(it);
                finish();
            }
        });

        //GERAR PDF
        FrameLayout fp = findViewById(R.id.apdf);
        fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HomeActivity is started before geraPDF runs; geraPDF catches and logs its
                // exceptions, and the toast tells whether the file was written. It runs on the UI
                // thread and must come before finish(), since geraPDF reads getIntent() and the
                // Dados and Worc views.
                Intent ita = new Intent(ResultadoWorc.this, HomeActivity.class);
                startActivity(ita);
                Toast.makeText(ResultadoWorc.this, getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Writes the PDF, then saves an mWorc record and either a newPatient or a Patient record
     * pointing at the file. Any exception before document.close() stops the rest, is logged and
     * returns false, so a failure before the saves leaves no records, while records saved before
     * close() stay even if close() fails.
     */
    public boolean geraPDF() {
        try {
            // Exports go to a PhysioQ folder under external storage. If the folder cannot be
            // created or written, the FileOutputStream below throws, and the method returns false
            // through the catch.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/PhysioQ");

            /***
             * Creates the directory if it does not exist
             ***/
            if (!root.exists()) {
                root.mkdirs(); // this will create folder.
            }


            /***
             *Getting the current date and time for file name.
             ***/

            String titulo = getString(R.string.titulo_worc);
            // Hour, minute and second come from the Date getters in the default time zone. They
            // are not zero-padded, so 9:05:07 gives "9h5m7s" in the file name. Including seconds
            // keeps names distinct for exports made at different seconds.
            final Date hora = new Date();
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());

            // Without an explicit locale, the day and month names follow the device's default
            // locale. The same date string is used in the file name, the PDF header and both saved
            // records.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());

            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome) {
                email = "";
                tto = "";
                membro = "";
                data = "";
                sex = "";
                cirurgia = "";
                // A missing "nome_oc" extra leaves nome null, so the replace call on the next line
                // throws NullPointerException. The catch then returns false.
                nome = getIntent().getStringExtra("nome_oc");
                // Any path separator in the name becomes "_", so a name like "A/B" is saved as
                // "A_B - ..." and does not create a subfolder. The non-outcome branch builds the
                // same pattern.
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo +" - "+ horas + "h"
                        + minutos + "m" + String.valueOf(hora.getSeconds()) + "s" +" - " +date + ".pdf";

            } else {
                // In normal mode, every patient field comes from the Dados static views. These are
                // the values printed in the PDF header area.
                nome = Dados.ednome.getText().toString();
                email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                membro = Dados.txtdominate.getText().toString();
                data = Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia = Dados.edcirurgia.getText().toString();

                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo +" - "+  horas + "h"
                        + minutos + "m" + String.valueOf(hora.getSeconds()) + "s" +" - " + date + ".pdf";
            }

            String autor = getString(R.string.app_name);

            // Each answer is turned into text with String.valueOf. The colour test and the PDF
            // both work on this printed form, not on the raw value.
            String stgp1 = String.valueOf(Worc.p1);
            String stgp2 = String.valueOf(Worc.p2);
            String stgp3 = String.valueOf(Worc.p3);
            String stgp4 = String.valueOf(Worc.p4);
            String stgp5 = String.valueOf(Worc.p5);
            String stgp6 = String.valueOf(Worc.p6);
            String stgp7 = String.valueOf(Worc.p7);
            String stgp8 = String.valueOf(Worc.p8);
            String stgp9 = String.valueOf(Worc.p9);
            String stgp10 = String.valueOf(Worc.p10);
            String stgp11 = String.valueOf(Worc.p11);
            String stgp12 = String.valueOf(Worc.p12);
            String stgp13 = String.valueOf(Worc.p13);
            String stgp14 = String.valueOf(Worc.p14);
            String stgp15 = String.valueOf(Worc.p15);
            String stgp16 = String.valueOf(Worc.p16);
            String stgp17 = String.valueOf(Worc.p17);
            String stgp18 = String.valueOf(Worc.p18);
            String stgp19 = String.valueOf(Worc.p19);
            String stgp20 = String.valueOf(Worc.p20);
            String stgp21 = String.valueOf(Worc.p21);

            // The total and subscale scores are taken as display text. Each is printed with " %"
            // appended, and stotal is also stored in both records.
            String stotal = Worc.tvt.getText().toString();
            String ssintomas = Worc.tvs.getText().toString();
            String sesporte = Worc.tve.getText().toString();
            String strabalho = Worc.tvtr.getText().toString();
            String sestilo = Worc.tvest.getText().toString();
            String semotion = Worc.tvem.getText().toString();

            Document document = new Document();
            // The writer creates the file at sdcardhtmlpath through this stream. Nothing on the
            // page can be drawn until document.open() runs.
            final PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));

            // Author and title are set before open(), which is when the writer starts producing
            // the file.
            document.addAuthor(autor);
            document.addTitle(titulo);
            document.open();

            // chapterFont (12pt) is used for patient data and the date value. chapterFontE (17pt)
            // is the default for answers. red and resultado have the same style: red marks flagged
            // answers and resultado marks the percentages.
            final Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);
            final Font chapterFontE = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC);
            final Font red = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);
            final Font resultado = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);
            final Font normal = FontFactory.getFont("Helvetica", 12, Font.NORMAL);


            // The && chain short-circuits, so the font is red if the text equals "0" or its first
            // character is 1 to 5. For example, "7" gives black, "45" and "100" give red, and
            // "0.5" gives black because it is not "0" and starts with '0'. An empty string would
            // make substring throw, ending in false. The same test repeats for all 21 answers.
            if ((!stgp1.equalsIgnoreCase("0")) && (!stgp1.substring(0, 1).equalsIgnoreCase("1")) && (!stgp1.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp1.substring(0, 1).equalsIgnoreCase("3")) && (!stgp1.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp1.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte1 = chapterFontE;
            } else {
                fonte1 = red;
            }

            if ((!stgp2.equalsIgnoreCase("0")) && (!stgp2.substring(0, 1).equalsIgnoreCase("1")) && (!stgp2.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp2.substring(0, 1).equalsIgnoreCase("3")) && (!stgp2.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp2.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte2 = chapterFontE;
            } else {
                fonte2 = red;
            }

            if ((!stgp3.equalsIgnoreCase("0")) && (!stgp3.substring(0, 1).equalsIgnoreCase("1")) && (!stgp3.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp3.substring(0, 1).equalsIgnoreCase("3")) && (!stgp3.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp3.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte3 = chapterFontE;
            } else {
                fonte3 = red;
            }

            if ((!stgp4.equalsIgnoreCase("0")) && (!stgp4.substring(0, 1).equalsIgnoreCase("1")) && (!stgp4.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp4.substring(0, 1).equalsIgnoreCase("3")) && (!stgp4.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp4.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte4 = chapterFontE;
            } else {
                fonte4 = red;
            }

            if ((!stgp5.equalsIgnoreCase("0")) && (!stgp5.substring(0, 1).equalsIgnoreCase("1")) && (!stgp5.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp5.substring(0, 1).equalsIgnoreCase("3")) && (!stgp5.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp5.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte5 = chapterFontE;
            } else {
                fonte5 = red;
            }

            if ((!stgp6.equalsIgnoreCase("0")) && (!stgp6.substring(0, 1).equalsIgnoreCase("1")) && (!stgp6.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp6.substring(0, 1).equalsIgnoreCase("3")) && (!stgp6.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp6.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte6 = chapterFontE;
            } else {
                fonte6 = red;
            }

            if ((!stgp7.equalsIgnoreCase("0")) && (!stgp7.substring(0, 1).equalsIgnoreCase("1")) && (!stgp7.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp7.substring(0, 1).equalsIgnoreCase("3")) && (!stgp7.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp7.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte7 = chapterFontE;
            } else {
                fonte7 = red;
            }

            if ((!stgp8.equalsIgnoreCase("0")) && (!stgp8.substring(0, 1).equalsIgnoreCase("1")) && (!stgp8.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp8.substring(0, 1).equalsIgnoreCase("3")) && (!stgp8.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp8.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte8 = chapterFontE;
            } else {
                fonte8 = red;
            }

            if ((!stgp9.equalsIgnoreCase("0")) && (!stgp9.substring(0, 1).equalsIgnoreCase("1")) && (!stgp9.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp9.substring(0, 1).equalsIgnoreCase("3")) && (!stgp9.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp9.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte9 = chapterFontE;
            } else {
                fonte9 = red;
            }

            if ((!stgp10.equalsIgnoreCase("0")) && (!stgp10.substring(0, 1).equalsIgnoreCase("1")) && (!stgp10.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp10.substring(0, 1).equalsIgnoreCase("3")) && (!stgp10.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp10.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte10 = chapterFontE;
            } else {
                fonte10 = red;
            }

            if ((!stgp11.equalsIgnoreCase("0")) && (!stgp11.substring(0, 1).equalsIgnoreCase("1")) && (!stgp11.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp11.substring(0, 1).equalsIgnoreCase("3")) && (!stgp11.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp11.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte11 = chapterFontE;
            } else {
                fonte11 = red;
            }

            if ((!stgp12.equalsIgnoreCase("0")) && (!stgp12.substring(0, 1).equalsIgnoreCase("1")) && (!stgp12.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp12.substring(0, 1).equalsIgnoreCase("3")) && (!stgp12.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp12.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte12 = chapterFontE;
            } else {
                fonte12 = red;
            }

            if ((!stgp13.equalsIgnoreCase("0")) && (!stgp13.substring(0, 1).equalsIgnoreCase("1")) && (!stgp13.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp13.substring(0, 1).equalsIgnoreCase("3")) && (!stgp13.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp13.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte13 = chapterFontE;
            } else {
                fonte13 = red;
            }

            if ((!stgp14.equalsIgnoreCase("0")) && (!stgp14.substring(0, 1).equalsIgnoreCase("1")) && (!stgp14.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp14.substring(0, 1).equalsIgnoreCase("3")) && (!stgp14.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp14.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte14 = chapterFontE;
            } else {
                fonte14 = red;
            }

            if ((!stgp15.equalsIgnoreCase("0")) && (!stgp15.substring(0, 1).equalsIgnoreCase("1")) && (!stgp15.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp15.substring(0, 1).equalsIgnoreCase("3")) && (!stgp15.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp15.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte15 = chapterFontE;
            } else {
                fonte15 = red;
            }

            if ((!stgp16.equalsIgnoreCase("0")) && (!stgp16.substring(0, 1).equalsIgnoreCase("1")) && (!stgp16.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp16.substring(0, 1).equalsIgnoreCase("3")) && (!stgp16.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp16.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte16 = chapterFontE;
            } else {
                fonte16 = red;
            }

            if ((!stgp17.equalsIgnoreCase("0")) && (!stgp17.substring(0, 1).equalsIgnoreCase("1")) && (!stgp17.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp17.substring(0, 1).equalsIgnoreCase("3")) && (!stgp17.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp17.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte17 = chapterFontE;
            } else {
                fonte17 = red;
            }

            if ((!stgp18.equalsIgnoreCase("0")) && (!stgp18.substring(0, 1).equalsIgnoreCase("1")) && (!stgp18.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp18.substring(0, 1).equalsIgnoreCase("3")) && (!stgp18.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp18.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte18 = chapterFontE;
            } else {
                fonte18 = red;
            }

            if ((!stgp19.equalsIgnoreCase("0")) && (!stgp19.substring(0, 1).equalsIgnoreCase("1")) && (!stgp19.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp19.substring(0, 1).equalsIgnoreCase("3")) && (!stgp19.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp19.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte19 = chapterFontE;
            } else {
                fonte19 = red;
            }

            if ((!stgp20.equalsIgnoreCase("0")) && (!stgp20.substring(0, 1).equalsIgnoreCase("1")) && (!stgp20.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp20.substring(0, 1).equalsIgnoreCase("3")) && (!stgp20.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp20.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte20 = chapterFontE;
            } else {
                fonte20 = red;
            }

            if ((!stgp21.equalsIgnoreCase("0")) && (!stgp21.substring(0, 1).equalsIgnoreCase("1")) && (!stgp21.substring(0, 1).equalsIgnoreCase("2")) &&
                    (!stgp21.substring(0, 1).equalsIgnoreCase("3")) && (!stgp21.substring(0, 1).equalsIgnoreCase("4")) &&
                    (!stgp21.substring(0, 1).equalsIgnoreCase("5"))) {
                fonte21 = chapterFontE;
            } else {
                fonte21 = red;
            }

            // The writer's direct content always draws on whichever page is current when a call is
            // made. The HTML templates parsed below add pages, so the order of showTextAligned and
            // parse calls decides which page each value lands on. Coordinates are in points from
            // the bottom-left corner of the default A4 page, so y=705 is near the top.
            PdfContentByte cb1 = writer.getDirectContent();

            HTMLWorker htmlWorker = new HTMLWorker(document);

            // Copies the answer texts into the fields passed to the mWorc constructor further
            // down.
            q1 = stgp1;
            q2 = stgp2;
            q3 = stgp3;
            q4 = stgp4;
            q5 = stgp5;
            q6 = stgp6;
            q7 = stgp7;
            q8 = stgp8;
            q9 = stgp9;
            q10 = stgp10;
            q11 = stgp11;
            q12 = stgp12;
            q13 = stgp13;
            q14 = stgp14;
            q15 = stgp15;
            q16 = stgp16;
            q17 = stgp17;
            q18 = stgp18;
            q19 = stgp19;
            q20 = stgp20;
            q21 = stgp21;

            // A language of "en" selects the English templates and coordinates. Any other language
            // uses the Portuguese labels and the other templates, whose rows sit at different
            // heights, so each branch has its own y values.
            String en = Locale.getDefault().getLanguage();


            if (en.equals("en")) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 113, 669, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 385, 679, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 404, 660, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 85, 651, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 345, 695, 0);

                // This label and the date are drawn on the first page, next to the patient data,
                // before any template is parsed.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal), 300, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 394, 714, 0);


                // Answers 1 to 9 are drawn before the first template is parsed, so they land on
                // the first page. The x of 340 keeps every answer in one column.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp1, fonte1), 340, 540, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp2, fonte2), 340, 498, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp3, fonte3), 340, 455, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp4, fonte4), 340, 413, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp5, fonte5), 340, 371, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp6, fonte6), 340, 318, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp7, fonte7), 340, 211, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp8, fonte8), 340, 158, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp9, fonte9), 340, 110, 0);

                // After this parse the current page is wherever the template ended. The next
                // coordinates are measured on that page, for example answer 10 at y=764.
                htmlWorker.parse(new StringReader(HtmlWorc.htmlworc_en));

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp10, fonte10), 340, 764, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp11, fonte11), 340, 655, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp12, fonte12), 340, 615, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp13, fonte13), 340, 570, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp14, fonte14), 340, 530, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp15, fonte15), 340, 430, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp16, fonte16), 340, 390, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp17, fonte17), 340, 340, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp18, fonte18), 340, 290, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp19, fonte19), 340, 185, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp20, fonte20), 340, 147, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp21, fonte21), 340, 113, 0);

                // Two templates are parsed back to back. The percentages are then drawn on the
                // page where the last one ends.
                htmlWorker.parse(new StringReader(HtmlWorc.htmlworc2_en));
                htmlWorker.parse(new StringReader(HtmlWorc.htmlworc3_en));

                // Each percentage gets its own x so the value sits just after its label in the
                // template. That is why x varies between 294 and 350.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(ssintomas + " %", resultado), 350, 778, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sesporte + " %", resultado), 348, 728, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(strabalho + " %", resultado), 311, 690, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sestilo + " %", resultado), 320, 658, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(semotion + " %", resultado), 313, 624, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stotal + " %", resultado), 294, 589, 0);

            } else {

                // This branch uses the same fields with different x offsets for the data, date and
                // sex. The answer column still sits at x=340.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 154, 669, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 397, 679, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 424, 660, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 105, 651, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 330, 695, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Data da Avaliação: ", normal), 300, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 404, 714, 0);


                // In this layout, answers 1 to 10 fit on the first page, one more than in the
                // English layout.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp1, fonte1), 340, 550, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp2, fonte2), 340, 510, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp3, fonte3), 340, 480, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp4, fonte4), 340, 440, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp5, fonte5), 340, 400, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp6, fonte6), 340, 360, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp7, fonte7), 340, 259, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp8, fonte8), 340, 217, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp9, fonte9), 340, 174, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp10, fonte10), 340, 124, 0);

                // Answers 11 to 21 are drawn after this template, on the page where it ends.
                htmlWorker.parse(new StringReader(HtmlWorc.htmlworc));

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp11, fonte11), 340, 747, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp12, fonte12), 340, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp13, fonte13), 340, 640, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp14, fonte14), 340, 589, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp15, fonte15), 340, 477, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp16, fonte16), 340, 435, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp17, fonte17), 340, 395, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp18, fonte18), 340, 350, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp19, fonte19), 340, 250, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp20, fonte20), 340, 209, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp21, fonte21), 340, 154, 0);

                // Unlike the English layout, the symptoms percentage is drawn before the last two
                // templates, at y=60. It shares the page with answers 11 to 21, while the other
                // percentages go after htmlworc3.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(ssintomas + " %", resultado), 335, 60, 0);

                htmlWorker.parse(new StringReader(HtmlWorc.htmlworc2));
                htmlWorker.parse(new StringReader(HtmlWorc.htmlworc3));

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sesporte + " %", resultado), 348, 767, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(strabalho + " %", resultado), 311, 730, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sestilo + " %", resultado), 320, 697, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(semotion + " %", resultado), 313, 659, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stotal + " %", resultado), 294, 627, 0);


            }


            // Only the name, the 21 answer texts and the total go into mWorc. The subscale
            // percentages are printed in the PDF but not passed to it.
            mWorc wo = new mWorc(nome, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13, q14
                    , q15, q16, q17, q18, q19, q20, q21, stotal);

            wo.save();

            // The mode decides which record type points to the PDF.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);

            if (isOutcome) {
                // The outcome record holds the name, date string, total, the "WORC" label and the
                // file path. Note that the argument order differs from Patient's.
                newPatient np = new newPatient(nome, date, stotal, "WORC", sdcardhtmlpath);
                np.save();

            } else {
                // The normal record reads name, sex, limb and birth-date text straight from the
                // Dados views. These are the same values copied into the fields earlier, together
                // with the test label, date, total and file path.
                Patient p1 = new Patient(Dados.ednome.getText().toString(), "WORC", date,
                        Dados.txtviewsex.getText().toString(), Dados.txtdominate.getText().toString(),
                        Dados.eddata.getText().toString(), stotal, sdcardhtmlpath);
                p1.save();
            }

            // close() finishes the PDF and closes the output stream; before this the file is
            // incomplete. The method returns true only once close() has completed.
            document.close();

            return true;
        } catch (Exception e) {
            // Exceptions are logged at info level and not rethrown; false tells the caller that
            // the PDF was not written.
            Log.i("PDFcreation", e.toString());
            return false;
        }

    }

}

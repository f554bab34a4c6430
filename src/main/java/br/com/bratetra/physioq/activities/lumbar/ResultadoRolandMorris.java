/*
 * Shows the result of a finished Roland Morris questionnaire and, when asked, exports it as a PDF
 * and stores it in the database. onCreate reads the patient name from the launching intent in
 * outcome mode (extra "isOutcome"), and otherwise from the static views of Dados. It reads the
 * score and pain values from the static views of RolandMorris, so that screen must have been built
 * and filled before this one opens. The PDF button calls geraPDF. It reads the same static sources
 * plus the 24 RolandMorris checkboxes, draws text and marks at fixed positions over HTML
 * questionnaire pages, and then saves an answers record and a patient record.
 */
package br.com.bratetra.physioq.activities.lumbar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.HomeActivity;
import br.com.bratetra.physioq.activities.date.Dados;
import br.com.bratetra.physioq.model.Patient;
import br.com.bratetra.physioq.model.mRolandMorris;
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
 * Keeps no data of its own beyond what geraPDF copies into its fields; every value shown or
 * exported comes from the intent or from static views in RolandMorris and Dados.
 */
public class ResultadoRolandMorris extends AppCompatActivity {

    /**
     * Per-item answers: "1" when the matching RolandMorris.cb checkbox is ticked, "0" otherwise,
     * with q1 mapped to cb[0] through q24 to cb[23]. They stay null until geraPDF runs and are
     * passed in order to the mRolandMorris record.
     */
    public String q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13, q14, q15, q16, q17, q18, q19, q20, q21,
            q22, q23, q24;
    /**
     * Patient details filled in by geraPDF; in outcome mode all of them except nome are set to
     * empty strings, so the PDF slots for them print nothing.
     */
    String nome, email, tto, membro, data, sex, cirurgia;
    /**
     * True when the intent carries the "isOutcome" extra as true; onCreate and geraPDF both read
     * it again from the intent instead of relying on an earlier value.
     */
    boolean isOutcome;
    /**
     * Full path of the PDF being written; after a successful export it is also stored in the
     * patient record along with the score.
     */
    String sdcardhtmlpath;
    private Toolbar mToolbar;

    /**
     * Fills the result screen and wires its two buttons. The layout must be set before any
     * findViewById call, and setupToolbar depends on it too.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_roland_morris);
        setupToolbar();
        // Outcome mode takes the name from the "nome_oc" extra; otherwise it is read from the
        // Dados name field, which must still be in memory because it is a static reference.
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        if (isOutcome){
            String nome = getIntent().getStringExtra("nome_oc");
            TextView nomer = (TextView)findViewById(R.id.nomeroland);
            nomer.setText(nome);
        }else {
            TextView nomer = (TextView)findViewById(R.id.nomeroland);
            nomer.setText(Dados.ednome.getText());
        }

        // The score text is copied as it is; only the pain value gets the " pontos" suffix.
        TextView pontosa = (TextView)findViewById(R.id.pontosroland);
        pontosa.setText(RolandMorris.tvroland.getText());
        TextView pdor = (TextView)findViewById(R.id.pdorroland);
        pdor.setText(RolandMorris.tvdor.getText() + " pontos");

        String stotal = RolandMorris.tvroland.getText().toString();
        // Both RolandMorris views must hold plain integer text: an empty or non-numeric value
        // throws NumberFormatException here, and onCreate does not catch it.
        int itotal = new Integer(stotal);
        MagicProgressCircle mgpc = (MagicProgressCircle)findViewById(R.id.rroland);
        // The Roland Morris score runs from 0 to 24, so dividing by 24f gives the circle's fill
        // fraction: a score of 12 gives 12 / 24f = 0.5, a half-filled circle. Float division is
        // needed, because 12 / 24 in int arithmetic is 0.
        mgpc.setPercent(itotal/ 24f);

        String sdor = RolandMorris.tvdor.getText().toString();
        int idor = new Integer(sdor);
        MagicProgressBar mdor = (MagicProgressBar)findViewById(R.id.pgdorroland);
        // Pain runs from 0 to 10, so a value of 7 gives 7 / 10f = 0.7 of the bar.
        mdor.setPercent(idor/ 10f);

        // The "novo" frame starts HomeActivity without finishing this activity, so this screen
        // stays on the back stack.
        FrameLayout fm = (FrameLayout)findViewById(R.id.novo);
        fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(ResultadoRolandMorris.this, HomeActivity.class);
                startActivity(it);
            }
        });
        // The PDF frame both navigates home and exports; the toast text is pdf_criado_ or
        // pdf_nao_criado depending on what geraPDF returns.
        FrameLayout fp = (FrameLayout)findViewById(R.id.apdf);
        fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ita = new Intent(ResultadoRolandMorris.this, HomeActivity.class);
                startActivity(ita);
                // HomeActivity is started first, but geraPDF still runs synchronously in this
                // click handler. geraPDF catches its own exceptions and returns false when the
                // PDF was not written.
                Toast.makeText(ResultadoRolandMorris.this, getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Writes the PDF under PhysioQ on external storage, then saves the answers record and a
     * patient record. Any exception is caught and false returned. A failure at any step skips
     * all later steps, so a failed PDF also means no database records.
     */
    public boolean geraPDF() {
        try {

            // PhysioQ folder at the root of external storage. The result of mkdirs is not checked,
            // so a folder that cannot be created surfaces later as an exception from
            // FileOutputStream, which the catch turns into false.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhysioQ");
            if (!root.exists()) {
                root.mkdirs();
            }
            String titulo = getString(R.string.titulo_roland_morris);
            Date hora = new Date();
            // Hours, minutes and seconds are not zero-padded, so 9:05:03 becomes "9h5m3s" in the
            // file name.
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());

            // Day and month names follow the device's default locale; this same string is printed
            // in the PDF and stored with the patient record.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());


            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome){
                email = "";
                tto = "";
                membro = "";
                data = "";
                sex = "";
                cirurgia = "";
                nome = getIntent().getStringExtra("nome_oc");
                // The file name joins name, title, time and date with " - ". Any path separator in
                // the name is replaced by "_", so a name like "A/B" gives one file starting "A_B -
                // " instead of pointing into a subfolder. Two exports for the same name within the
                // same second produce the same path.
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas +
                        "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s - " + date + ".pdf";
            }else {
                // Non-outcome mode copies every detail from the Dados views as text at the moment
                // of export.
                nome = Dados.ednome.getText().toString();
                email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                membro = Dados.txtdominate.getText().toString();
                data = Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia = Dados.edcirurgia.getText().toString();
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas +
                        "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s - " + date + ".pdf";
            }

            String autor = getString(R.string.app_name);
            // Score and pain go into the PDF exactly as shown on RolandMorris, without being
            // parsed.
            String stotal = RolandMorris.tvroland.getText().toString();
            String sdor = RolandMorris.tvdor.getText().toString();
            // Fixed Portuguese and English explanation lines printed below the scores. Each long
            // sentence is split over two strings because showTextAligned draws a single line
            // without wrapping.
            String pontos = "Zero corresponde  a uma pessoa sem queixas e o valor máximo (24 pontos) a um doente";
            String pontoss = "com limitações muito grave.";
            String pontos_en = " * The score ranges from 0 (no disability) to 24 (max. disability)";
            String pontoss_en = "0 (no pain) to 10 (worst pain imaginable)";
            String pontosa = "A escala numérica de dor classifica a dor de 0 a 10 em que o zero corresponde";
            String pontosaa = " à ausência de dor e o 10 à dor máxima que o paciente possa imaginar.";

            //ITEXT
            Document document = new Document();

            // The file is created on disk as soon as this stream opens, before any content is
            // written.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));

            document.addAuthor(autor);
            document.addTitle(titulo);


            //Inserção do documento no pdf = document.open()//
            document.open();

            // Bold-italic 12 is used for filled-in values, red 15 for check marks, red 19 for the
            // two scores and plain 12 for labels.
            Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);
            Font red = FontFactory.getFont("Times-Italic", 15, Font.BOLDITALIC, BaseColor.RED);
            Font resultado = FontFactory.getFont("Helvetica", 19, Font.BOLDITALIC, BaseColor.RED);
            Font normal = FontFactory.getFont("Helvetica", 12, Font.NORMAL);

            // Direct content draws at absolute coordinates in points, measured from the
            // bottom-left of the page, separately from the flowing text. The HTMLWorker adds the
            // questionnaire text as normal flowing content to the same document.
            PdfContentByte cb1 = writer.getDirectContent();
            HTMLWorker htmlWorker = new HTMLWorker(document);

            // Only the exact language code "en" selects the English layout; every other device
            // language gets the Portuguese one. The two layouts overlay different HTML, so label
            // offsets and every mark's y position differ between them.
            String en = Locale.getDefault().getLanguage();
            if (en.equals("en")) {


                // This first red mark is drawn whatever the answers are; its x is 59 in this
                // layout and 48 in the Portuguese one.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(" X", red), 59, 595, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 113, 669, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 385, 679, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 404, 660, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 85, 651, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 345, 695, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal), 300, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 394, 714, 0);

                // Each checkbox cb[i] draws a red X at x 45 at its own y and sets q(i+1) to "1" or
                // "0". The y values step down by roughly 25 points per item, from 555 for item 1
                // to 44 for item 22.
                if (RolandMorris.cb[0].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 555, 0);
                    q1 = "1";
                }else {
                    q1 = "0";
                }if (RolandMorris.cb[1].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 530, 0);
                    q2 = "1";
                }else {
                    q2 = "0";
                }
                if (RolandMorris.cb[2].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 507, 0);
                    q3 = "1";
                }else {
                    q3 = "0";
                }
                if (RolandMorris.cb[3].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 480, 0);
                    q4 = "1";
                }else {
                    q4 = "0";
                }
                if (RolandMorris.cb[4].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 458, 0);
                    q5 = "1";
                }else {
                    q5 = "0";
                }
                if (RolandMorris.cb[5].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 434, 0);
                    q6 = "1";
                }else {
                    q6 = "0";
                }
                if (RolandMorris.cb[6].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 409, 0);
                    q7 = "1";
                }else {
                    q7 = "0";
                }
                if (RolandMorris.cb[7].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 384, 0);
                    q8 = "1";
                }else {
                    q8 = "0";
                }
                if (RolandMorris.cb[8].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 360, 0);
                    q9 = "1";
                }else {
                    q9 = "0";
                }
                if (RolandMorris.cb[9].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 335, 0);
                    q10 = "1";
                }else {
                    q10 = "0";
                }
                if (RolandMorris.cb[10].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 311, 0);
                    q11 = "1";
                }else {
                    q11 = "0";
                }
                if (RolandMorris.cb[11].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 289, 0);
                    q12 = "1";
                }else {
                    q12 = "0";
                }
                if (RolandMorris.cb[12].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 260, 0);
                    q13 = "1";
                }else {
                    q13 = "0";
                }
                if (RolandMorris.cb[13].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 239, 0);
                    q14 = "1";
                }else {
                    q14 = "0";
                }
                if (RolandMorris.cb[14].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 214, 0);
                    q15 = "1";
                }else {
                    q15 = "0";
                }
                if (RolandMorris.cb[15].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 189, 0);
                    q16 = "1";
                }else {
                    q16 = "0";
                }
                if (RolandMorris.cb[16].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 164, 0);
                    q17 = "1";
                }else {
                    q17 = "0";
                }
                if (RolandMorris.cb[17].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 140, 0);
                    q18 = "1";
                }else {
                    q18 = "0";
                }
                if (RolandMorris.cb[18].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 114, 0);
                    q19 = "1";
                }else {
                    q19 = "0";
                }
                if (RolandMorris.cb[19].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 90, 0);
                    q20 = "1";
                }else {
                    q20 = "0";
                }
                if (RolandMorris.cb[20].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 68, 0);
                    q21 = "1";
                }else {
                    q21 = "0";
                }
                if (RolandMorris.cb[21].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 44, 0);
                    q22 = "1";
                }else {
                    q22 = "0";
                }
                // Parsing the HTML adds the questionnaire text. Marks drawn before this call land
                // on the first page. Marks drawn after it land on the page that is current once
                // the HTML has flowed, which is why their y values start again near the top (785,
                // 760). In English, items 1 to 22 fall before the parse and items 23 and 24 after
                // it.
                htmlWorker.parse(new StringReader(HtmlRolandMorris.htmlrolandMorris_en));
                if (RolandMorris.cb[22].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 785, 0);
                    q23 = "1";
                }else {
                    q23 = "0";
                }
                if (RolandMorris.cb[23].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 760, 0);
                    q24 = "1";
                }else {
                    q24 = "0";
                }

                // The score and the pain value in the large red font, then the two English scale
                // notes; they are drawn after the parse, so they go on the final page as well.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stotal, resultado), 294, 678, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sdor, resultado), 349, 644, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos_en, chapterFont), 58, 608, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontoss_en, chapterFont), 58, 594, 0);

            }else {

                // Portuguese layout: the same fields as the English branch, with a longer date
                // label and its own x offsets for several detail values.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 48, 595, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 154, 669, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 397, 679, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 424, 660, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 105, 651, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 330, 695, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Data da Avaliação: ", normal), 300, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 404, 714, 0);

                // Same checkbox-to-answer mapping as the English branch, with y positions for the
                // Portuguese page; here only items 1 to 19 come before the HTML parse.
                if (RolandMorris.cb[0].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 560, 0);
                    q1 = "1";
                }else {
                    q1 = "0";
                }if (RolandMorris.cb[1].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 537, 0);
                    q2 = "1";
                }else {
                    q2 = "0";
                }
                if (RolandMorris.cb[2].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 510, 0);
                    q3 = "1";
                }else {
                    q3 = "0";
                }
                if (RolandMorris.cb[3].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 487, 0);
                    q4 = "1";
                }else {
                    q4 = "0";
                }
                if (RolandMorris.cb[4].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 444, 0);
                    q5 = "1";
                }else {
                    q5 = "0";
                }
                if (RolandMorris.cb[5].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 419, 0);
                    q6 = "1";
                }else {
                    q6 = "0";
                }
                if (RolandMorris.cb[6].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 394, 0);
                    q7 = "1";
                }else {
                    q7 = "0";
                }
                if (RolandMorris.cb[7].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 352, 0);
                    q8 = "1";
                }else {
                    q8 = "0";
                }
                if (RolandMorris.cb[8].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 310, 0);
                    q9 = "1";
                }else {
                    q9 = "0";
                }
                if (RolandMorris.cb[9].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 285, 0);
                    q10 = "1";
                }else {
                    q10 = "0";
                }
                if (RolandMorris.cb[10].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 260, 0);
                    q11 = "1";
                }else {
                    q11 = "0";
                }
                if (RolandMorris.cb[11].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 236, 0);
                    q12 = "1";
                }else {
                    q12 = "0";
                }
                if (RolandMorris.cb[12].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 211, 0);
                    q13 = "1";
                }else {
                    q13 = "0";
                }
                if (RolandMorris.cb[13].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 186, 0);
                    q14 = "1";
                }else {
                    q14 = "0";
                }
                if (RolandMorris.cb[14].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 164, 0);
                    q15 = "1";
                }else {
                    q15 = "0";
                }
                if (RolandMorris.cb[15].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 138, 0);
                    q16 = "1";
                }else {
                    q16 = "0";
                }
                if (RolandMorris.cb[16].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 97, 0);
                    q17 = "1";
                }else {
                    q17 = "0";
                }
                if (RolandMorris.cb[17].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 70, 0);
                    q18 = "1";
                }else {
                    q18 = "0";
                }
                if (RolandMorris.cb[18].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 47, 0);
                    q19 = "1";
                }else {
                    q19 = "0";
                }
                // Items 20 to 24, the scores and the four explanation lines are drawn after this
                // parse, on the page that is current once the HTML has flowed, so their y values
                // start again near the top (787).
                htmlWorker.parse(new StringReader(HtmlRolandMorris.htmlrolandMorris));
                if (RolandMorris.cb[19].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 787, 0);
                    q20 = "1";
                }else {
                    q20 = "0";
                }
                if (RolandMorris.cb[20].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 764, 0);
                    q21 = "1";
                }else {
                    q21 = "0";
                }
                if (RolandMorris.cb[21].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 738, 0);
                    q22 = "1";
                }else {
                    q22 = "0";
                }
                if (RolandMorris.cb[22].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 695, 0);
                    q23 = "1";
                }else {
                    q23 = "0";
                }
                if (RolandMorris.cb[23].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("X", red), 45, 670, 0);
                    q24 = "1";
                }else {
                    q24 = "0";
                }

                // The scores sit at different positions than in English; the four explanation
                // lines below them are spaced 15 points apart within each pair.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stotal, resultado), 360, 587, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sdor, resultado), 324, 553, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos, chapterFont), 58, 527, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontoss, chapterFont), 58, 512, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa, chapterFont), 58, 487, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosaa, chapterFont), 58, 472, 0);
            }
            //fim da inserção do documento no pdf = document.close();//
            document.close();

            // Criar banco de dados do roland morris
            mRolandMorris mRM = new mRolandMorris(nome, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10
                    ,q11, q12, q13, q14, q15, q16, q17, q18, q19, q20, q21, q22, q23, q24, stotal);
            // The answers record is saved only after the PDF has closed without error; it holds
            // the name, the 24 "1"/"0" strings in item order and the score text.
            mRM.save();

            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            // Outcome exports become a newPatient record with the name, date, score, the fixed
            // label "Roland Morris" and the PDF path. Other exports become a Patient record built
            // again from the Dados views rather than from the fields copied above.
            if (isOutcome) {
                // Criar newPatient no banco de dados
                newPatient neww = new newPatient(nome, date, stotal, "Roland Morris",
                        sdcardhtmlpath);
                neww.save();
            }else {
                // Criar novo Paciente no banco de dados
                Patient patient = new Patient(Dados.ednome.getText().toString(), "Roland Morris", date, Dados.txtviewsex.getText().toString(),
                        Dados.txtdominate.getText().toString(), Dados.eddata.getText().toString(), stotal, sdcardhtmlpath);
                patient.save();
            }
            // Reached only after the PDF and both records were written.
            return true;
        } catch (Exception e) {
            // Any exception from file creation, iText or the saves ends here; a record saved
            // before the failure stays saved.
            return false;
        }
    }

    /**
     * Finds the toolbar in the current layout and paints it black; it is not installed as the
     * support action bar here, only styled.
     */
    public void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.black));
    }
}

/*
 * Shows the Oswestry score worked out on an earlier screen and, on request, writes it out as a PDF
 * report and as database rows. Most data comes from shared static state, not from the intent. The
 * score text and answer buttons come from Oswestry.tv and Oswestry.rb, the patient fields from the
 * Dados views, and the page template from HtmlOswestry, so those screens must be filled in before
 * this activity starts. The intent carries only the isOutcome flag and, in that mode, the patient
 * name under "nome_oc". onCreate fills the screen and wires two buttons; the PDF button calls
 * geraPDF, which draws each answer at fixed page coordinates, closes the file, then saves an
 * mOswestry row and either a newPatient or a Patient row.
 */
package br.com.bratetra.physioq.activities.lumbar;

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
import br.com.bratetra.physioq.model.mOswestry;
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
 * Result screen for the lumbar questionnaire. Its fields carry the patient data and per-question
 * answer codes from the PDF drawing to the database save, both inside geraPDF.
 */
public class ResultadoOswestry extends AppCompatActivity {
    /**
     * geraPDF fills these patient fields from the Dados views. In outcome mode they are set to
     * empty strings, except nome. sdcardhtmlpath holds the full path of the PDF written by the
     * latest geraPDF call and is stored in the patient row.
     */
    String sdcardhtmlpath, email, nome, tto, membro, data, sex, cirurgia;
    /**
     * Answer code per question: "0" to "5" or "N/A", chosen by which of that question's seven
     * buttons is checked. A question with no checked button keeps its earlier value, which is null
     * before the first call.
     */
    public String q1,q2,q3,q4,q5,q6,q7,q8,q9,q10;

    //Outcome
    boolean isOutcome;

    /**
     * Fills the name, score and progress circle from shared state and wires the two buttons;
     * nothing is written to disk or the database until the PDF button is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_oswestry);

        // Outcome mode takes the name from the intent; otherwise it is read from the static Dados
        // name field, which must already refer to a live view here.
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        if (isOutcome){
            // This local shadows the nome field, which onCreate never sets; geraPDF reads the same
            // extra again. If the extra is missing, the label stays empty here, but geraPDF then
            // fails when it builds the file name.
            String nome = getIntent().getStringExtra("nome_oc");
            TextView nomeow = (TextView) findViewById(R.id.nomeow);
            nomeow.setText(nome);
        }else{
            TextView nomeow = (TextView) findViewById(R.id.nomeow);
            nomeow.setText(Dados.ednome.getText());
        }

        // The score label mirrors Oswestry.tv exactly; the same text is parsed just below, and
        // geraPDF writes it into the PDF and both database rows.
        TextView pt = (TextView) findViewById(R.id.pontosow);
        pt.setText(Oswestry.tv.getText());

        // The score text must be a plain integer. Anything else, including an empty string, makes
        // new Integer throw NumberFormatException, which is not caught in onCreate.
        String stg = Oswestry.tv.getText().toString();
        int nIntFromET = new Integer(stg);
        MagicProgressCircle mgpc = (MagicProgressCircle) findViewById(R.id.demo_mpcow);
        // The circle takes a fraction, so the 0 to 100 score is divided by 100 in float
        // arithmetic: a score of 42 gives 0.42. The cast before the division matters, since
        // integer division would give 0 for every score below 100.
        mgpc.setPercent((float) nIntFromET / 100);

        // Goes back to HomeActivity without writing a file or saving a row; finish is not called
        // here.
        FrameLayout fm = (FrameLayout) findViewById(R.id.novo);
        fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(ResultadoOswestry.this, HomeActivity.class);
                startActivity(it);

            }
        });

        FrameLayout fp = (FrameLayout) findViewById(R.id.fpdf);
        // geraPDF runs synchronously inside this click. The PDF and the database rows exist by the
        // time the toast appears, unless geraPDF stopped on an exception and returned false.
        fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity only queues HomeActivity. geraPDF below therefore still runs in
                // this activity, with the Oswestry and Dados state in place, and the toast then
                // reports its boolean result.
                Intent ita = new Intent(ResultadoOswestry.this, HomeActivity.class);
                startActivity(ita);
                Toast.makeText(ResultadoOswestry.this, getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //Inicio da parte PDF
    public boolean geraPDF() {

        // The PDF build and both saves share one try block, so true is returned only when every
        // step completes, from creating the folder to the last save. Any exception, such as a null
        // name in outcome mode or an unset static view, is caught and becomes false. The caller
        // sees only that boolean, and a file already created by FileOutputStream stays on disk if
        // a later step throws.
        try {
            // Reports go into a PhysioQ folder at the root of external storage. mkdirs also
            // creates missing parents, and its result is not checked, so a folder that cannot be
            // made shows up only when FileOutputStream throws and geraPDF returns false.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhysioQ");
            if (!root.exists())
                root.mkdirs();

            // Option texts for all sixty answers, plus the split and English variants. Most come
            // from string resources. A few long ones are hard-coded as two halves so each half
            // fits one drawn row, because showTextAligned draws a single line and does not wrap.
            String titulo, autor, srb1, srb2, srb3, srb4, srb5, srb6, srb7, srb8, srb9, srb10, srb11, srb12,
                    srb13, srb14, srb15, srb16, srb17, srb18, srb19, srb20, srb21, srb22, srb23, srb24,
                    srb25, srb26, srb27, srb28, srb29, srb30, srb31, srb32, srb33, srb34, srb35, srb36,
                    srb37, srb38, srb39, srb40, srb41, srb42, srb43, srb44, srb45, srb46, srb47, srb48,
                    srb49, srb50, srb51, srb52, srb53, srb54, srb55, srb56, srb57, srb58, srb59, srb60,
                    srb10_n, srb15_n, srb16_n, srb20_n, srb21_n, srb22_n, srb10_en, srb15_en, srb16_en,
                    srb20_en, srb21_en, srb22_en, srb15_n_en, srb16_n_en, srb51_en, srb51_n, srb51_n_en, resul_oswestry,
                    pontos, pontoss, pontosa, pontosaa, pontosaaa, pontosb, pontosbb, pontosc, pontoscc, pontosd, pontos_en, pontoss_en,
                    pontosa_en, pontosaa_en, pontosaaa_en, pontosb_en, pontosbb_en, pontosc_en, pontoscc_en, pontosd_en;

            // The title resource serves both as the PDF title metadata and as part of the file
            // name.
            titulo = getString(R.string.titulo_oswestry);
            // Hours, minutes and seconds go into the file name without padding, so 9:05:07 gives
            // "9h5m7s". Two reports for the same name in the same second get the same path, and
            // the second FileOutputStream truncates the first file.
            Date hora = new Date();
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());
            // The date pattern uses the device's default locale for day and month names; the same
            // string is printed in the PDF header and stored in the patient row.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());

            // Reading the flag again from the intent makes geraPDF's branch independent of
            // whatever the field held before.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome){
                // Outcome mode has no Dados data, so every other header field is blanked to an
                // empty string. The header positions then draw nothing visible, instead of values
                // from an earlier call.
                nome = email = tto = membro = data = sex = cirurgia = "";
                nome = getIntent().getStringExtra("nome_oc");
                // Separators in the name are replaced so the name cannot add a directory level:
                // "A/B" becomes "A_B". A null name throws here, and geraPDF returns false before
                // the PDF file is opened.
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s - " + date + ".pdf";
            }else{
                // Normal mode copies each header field from the static Dados views as they are
                // when geraPDF runs; a view reference that is null throws and ends in false.
                nome = Dados.ednome.getText().toString();
                email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                membro = Dados.txtdominate.getText().toString();
                data = Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia = Dados.edcirurgia.getText().toString();
                // Same file name pattern as the outcome branch; only the source of nome differs.
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s - " + date + ".pdf";
            }
            // The app name is used only as the PDF author metadata.
            autor = getString(R.string.app_name);
            srb1 = getResources().getString(R.string.p1_rb1_osw);
            srb2 = getResources().getString(R.string.p1_rb2_osw);
            srb3 = getResources().getString(R.string.p1_rb3_osw);
            srb4 = getResources().getString(R.string.p1_rb4_osw);
            srb5 = getResources().getString(R.string.p1_rb5_osw);
            srb6 = getResources().getString(R.string.p1_rb6_osw);
            srb7 = getResources().getString(R.string.p2_rb1_osw);
            srb8 = getResources().getString(R.string.p2_rb2_osw);
            srb9 = getResources().getString(R.string.p2_rb3_osw);
            // This Portuguese text is split in two because the second half is drawn 26 points
            // below the first in the Portuguese branch; the English version of this option is a
            // single resource string.
            srb10 = "Necessito de alguma ajuda, porém consigo fazer a maior parte dos meus";
            srb10_n ="cuidados pessoais.";
            srb10_en = getResources().getString(R.string.p2_rb4_osw);
            srb11 = getResources().getString(R.string.p2_rb5_osw);
            srb12 = getResources().getString(R.string.p2_rb6_osw);
            srb13 = getResources().getString(R.string.p3_rb1_osw);
            srb14 = getResources().getString(R.string.p3_rb2_osw);
            // Both halves of this option are drawn in either language, at y 437 and 414.
            srb15 = "A dor me impede de levantar objetos pesados do chão, mas consigo levantá-los";
            srb15_n ="se estiverem convenientemente posicionados, por exemplo, sobre uma mesa.";
            srb15_en = "Pain prevents me from lifting heavy weights off the floor, but I can ";
            srb15_n_en = "manage if they are conveniently placed eg. on a table.";
            srb16 = "A dor me impede de levantar objetos pesados, mas consigo levantar objetos";
            srb16_n ="leves a moderados, se estiverem convenientemente posicionados.";
            srb16_en = "Pain prevents me from lifting heavy weights, but I can manage light to";
            srb16_n_en = "medium weights if they are conveniently positioned.";
            srb17 = getResources().getString(R.string.p3_rb5_osw);
            srb18 = getResources().getString(R.string.p3_rb6_osw);
            srb19 = getResources().getString(R.string.p4_rb1_osw);
            // In English the walking options are single strings, so the second halves are used
            // only by the Portuguese branch, at y 328.
            srb20 = "A dor me impede de caminhar mais de 1.600 metros (aproximadamente 16";
            srb20_n ="quarteirões de 100 metros).";
            srb20_en = "Pain prevents me from walking more than 1 mile.";
            srb21 = "A dor me impede de caminhar mais de 800 metros (aproximadamente 8";
            srb21_n ="quarteirões de 100 metros).";
            srb21_en = "Pain prevents me from walking more than 1/2 mile.";
            srb22 = "A dor me impede de caminhar mais de 400 metros (aproximadamente 4";
            srb22_n ="quarteirões de 100 metros).";
            srb22_en = "Pain prevents me from walking more than 100 yards.";
            srb23 = getResources().getString(R.string.p4_rb5_osw);
            srb24 = getResources().getString(R.string.p4_rb6_osw);
            srb25 = getResources().getString(R.string.p5_rb1_osw);
            srb26 = getResources().getString(R.string.p5_rb2_osw);
            srb27 = getResources().getString(R.string.p5_rb3_osw);
            srb28 = getResources().getString(R.string.p5_rb4_osw);
            srb29 = getResources().getString(R.string.p5_rb5_osw);
            srb30 = getResources().getString(R.string.p5_rb6_osw);
            srb31 = getResources().getString(R.string.p6_rb1_osw);
            srb32 = getResources().getString(R.string.p6_rb2_osw);
            srb33 = getResources().getString(R.string.p6_rb3_osw);
            srb34 = getResources().getString(R.string.p6_rb4_osw);
            srb35 = getResources().getString(R.string.p6_rb5_osw);
            srb36 = getResources().getString(R.string.p6_rb6_osw);
            srb37 = getResources().getString(R.string.p7_rb1_osw);
            srb38 = getResources().getString(R.string.p7_rb2_osw);
            srb39 = getResources().getString(R.string.p7_rb3_osw);
            srb40 = getResources().getString(R.string.p7_rb4_osw);
            srb41 = getResources().getString(R.string.p7_rb5_osw);
            srb42 = getResources().getString(R.string.p7_rb6_osw);
            srb43 = getResources().getString(R.string.p8_rb1_osw);
            srb44 = getResources().getString(R.string.p8_rb2_osw);
            srb45 = getResources().getString(R.string.p8_rb3_osw);
            srb46 = getResources().getString(R.string.p8_rb4_osw);
            srb47 = getResources().getString(R.string.p8_rb5_osw);
            srb48 = getResources().getString(R.string.p8_rb6_osw);
            srb49 = getResources().getString(R.string.p9_rb1_osw);
            srb50 = getResources().getString(R.string.p9_rb2_osw);
            // This is the third option of question 9 (value 2). It is drawn inside the language
            // branch after the template, at y 763 and 741, not in the question 9 block.
            srb51 = "A dor não tem nenhum efeito significativo na minha vida social, porém";
            srb51_n ="limita alguns interesses que demandam mais energia, como por exemplo, esporte, etc.";
            srb51_en = "Pain has no significant effect on my social life apart from limiting";
            srb51_n_en = " my more energetic interests eg, sport";

            srb52 = getResources().getString(R.string.p9_rb4_osw);
            srb53 = getResources().getString(R.string.p9_rb5_osw);
            srb54 = getResources().getString(R.string.p9_rb6_osw);
            srb55 = getResources().getString(R.string.p10_rb1_osw);
            srb56 = getResources().getString(R.string.p10_rb2_osw);
            srb57 = getResources().getString(R.string.p10_rb3_osw);
            srb58 = getResources().getString(R.string.p10_rb4_osw);
            srb59 = getResources().getString(R.string.p10_rb5_osw);
            srb60 = getResources().getString(R.string.p10_rb6_osw);
            // Interpretation bands for the score, each split into rows short enough to fit one
            // drawn line. They are drawn at x 47 from y 445 down to 285, after the HTML template.
            pontos = "> 0% a 20% representam incapacidade mínima, onde o tratamento ainda não está indicado,";
            pontoss = "pois os pacientes desse grupo podem realizar a maioria das atividades da vida diárias.  " ;
            pontosa = "> 20% a 40% indicam uma incapacidade moderada, onde os pacientes inseridos nesse";
            pontosaa = "grupo sentem mais dor e convivem com problemas ao sentar, levantar objetos e";
            pontosaaa = "ficar em pé. A Locomoção e a vida social ficam mais dificultadas.";
            pontosb = "> 40% a 60% representam uma incapacidade grave onde a dor é o principal problema, e as";
            pontosbb = " atividades da vida diária também estão afetadas. Requer uma investigação detalhada.";
            pontosc = "> 60% a 80% representam um grupo de pacientes já inválidos onde a dor lombar influencia";
            pontoscc = "em todos os aspectos da desses pacientes. ";
            pontosd = "> 80% a 100% apontam para um paciente preso à cama e aos sintomas exagerados.";

            // English versions of the bands above, placed at the same coordinates, so only the
            // text changes with the language.
            pontos_en = "> 0% -  20%  The patient can cope with most living activities. Usually no";
            pontoss_en = "treatment is indicated apart from advice on lifting sitting and exercise" ;

            pontosa_en = "> 20% - 40% The patient experiences more pain and difficulty with sitting, lifting";
            pontosaa_en = "and standing. Travel and social life are more difficult and they may be disabled";
            pontosaaa_en = "from work. Personal care, sexual activity and sleeping are not grossly affected.";
            pontosb_en = "> 40% - 60% Pain remains the main problem in this group but activities of daily";
            pontosbb_en = "living are affected. These patients require a detailed investigation.";
            pontosc_en = "> 60% - 80% Back pain impinges on all aspects of the patient's life.";
            pontoscc_en = "Positive intervention is required.";
            pontosd_en = "> 80% - 100% These patients are either bed-bound or exaggerating their symptoms.";

            // The same score text shown on screen is printed with a " %" suffix and stored
            // unparsed in both database rows.
            resul_oswestry = Oswestry.tv.getText().toString();
            // A Document made with no arguments uses iText's default A4 page. All coordinates
            // below are in points, measured from the page's lower-left corner.
            Document document = new Document();
            // Creating the FileOutputStream creates or truncates the file at once, so any later
            // exception leaves a partial file at sdcardhtmlpath.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));
            document.addAuthor(autor);
            document.addTitle(titulo);
            document.open();

            // chapterFont is for the header and bands, chapterFonte for answers scored 0 to 2, red
            // for answers scored 3 to 5 and N/A, and resultado for the final score.
            Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);
            Font chapterFonte = FontFactory.getFont("Times-Italic", 15, Font.ITALIC);
            Font red = FontFactory.getFont("Times-Italic", 15, Font.BOLDITALIC, BaseColor.RED);
            Font resultado = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);
            Font normal = FontFactory.getFont("Helvetica", 12, Font.NORMAL);
            // Every text goes onto this direct content layer, which belongs to whichever page is
            // current at each call. Text drawn before htmlWorker.parse goes on the page open at
            // that time; text drawn after it goes on the page current once the template has been
            // laid out.
            PdfContentByte cb1 = writer.getDirectContent();

            // HTMLWorker adds the parsed HtmlOswestry template to the document as flowing content;
            // the answer texts are drawn on top of it at absolute positions.
            HTMLWorker htmlWorker = new HTMLWorker(document);

            // 1
            if (Oswestry.rb[0].isChecked()) {
                // Each question owns seven consecutive buttons in Oswestry.rb: six scored options,
                // then N/A. Question k therefore starts at index 7(k-1); rb[45] is question 7,
                // offset 3, giving q7 = "3". All options of one question share one y position, so
                // only the checked one should be drawn.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb1, chapterFonte), 50, 584, 0);
                q1 = "0";
            }

            // The checks are separate ifs, so each group is expected to have one checked button.
            // With two checked, both texts would print at the same y and the later index would set
            // the code.
            if (Oswestry.rb[1].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb2, chapterFonte), 50, 584, 0);
                q1 = "1";
            }
            if (Oswestry.rb[2].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb3, chapterFonte), 50, 584, 0);
                q1 = "2";
            }
            if (Oswestry.rb[3].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb4, red), 50, 584, 0);
                q1 = "3";
            }
            if (Oswestry.rb[4].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb5, red), 50, 584, 0);
                q1 = "4";
            }
            if (Oswestry.rb[5].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb6, red), 50, 584, 0);
                q1 = "5";
            }
            if (Oswestry.rb[6].isChecked()) {
                // N/A is printed literally in red and stored as the string "N/A", not as a number.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("N/A", red), 50, 584, 0);
                q1 = "N/A";
            }
            //2
            if (Oswestry.rb[7].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7, chapterFonte), 50, 524, 0);
                q2 = "0";
            }
            if (Oswestry.rb[8].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8, chapterFonte), 50, 524, 0);
                q2 = "1";
            }
            if (Oswestry.rb[9].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb9, chapterFonte), 50, 524, 0);
                q2 = "2";
            }
            // Option 3 of question 2 only sets its code here; its text is drawn later in the
            // language branch, where the Portuguese version takes two lines.
            if (Oswestry.rb[10].isChecked()) {
                q2 = "3";
            }
            if (Oswestry.rb[11].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb11, red), 50, 524, 0);
                q2 = "4";
            }
            if (Oswestry.rb[12].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb12, red), 50, 524, 0);
                q2 = "5";
            }
            if (Oswestry.rb[13].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("N/A", red), 50, 524, 0);
                q2 = "N/A";
            }
            //3
            if (Oswestry.rb[14].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb13, chapterFonte), 50, 437, 0);
                q3 = "0";
            }
            if (Oswestry.rb[15].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb14, chapterFonte), 50, 437, 0);
                q3 = "1";
            }
            // Options 2 and 3 of question 3 only set codes here; the language branch draws each as
            // two lines, at y 437 and 414.
            if (Oswestry.rb[16].isChecked()) {
                q3 = "2";
            }
            if (Oswestry.rb[17].isChecked()) {
                q3 = "3";
            }
            if (Oswestry.rb[18].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb17, red), 50, 437, 0);
                q3 = "4";
            }
            if (Oswestry.rb[19].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb18, red), 50, 437, 0);
                q3 = "5";
            }
            if (Oswestry.rb[20].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("N/A", red), 50, 437, 0);
                q3 = "N/A";
            }
            //4
            if (Oswestry.rb[21].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb19, chapterFonte), 50, 351, 0);
                q4 = "0";
            }
            // Options 1 to 3 of question 4 are drawn in the language branch: Portuguese adds a
            // second line at y 328, while English uses a single line.
            if (Oswestry.rb[22].isChecked()) {
                q4 = "1";
            }
            if (Oswestry.rb[23].isChecked()) {
                q4 = "2";
            }
            if (Oswestry.rb[24].isChecked()) {
                q4 = "3";
            }
            if (Oswestry.rb[25].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb23, red), 50, 351, 0);
                q4 = "4";
            }
            if (Oswestry.rb[26].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb24, red), 50, 351, 0);
                q4 = "5";
            }
            if (Oswestry.rb[27].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("N/A", red), 50, 351, 0);
                q4 = "N/A";
            }
            //5
            if (Oswestry.rb[28].isChecked()) {
                // Questions 5 to 8 have no special cases. Each option is drawn here with its value
                // and font following the 0-2 normal, 3-5 red rule, and the y position steps down
                // to 77 at question 8.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb25, chapterFonte), 50, 264, 0);
                q5 = "0";
            }
            if (Oswestry.rb[29].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb26, chapterFonte), 50, 264, 0);
                q5 = "1";
            }
            if (Oswestry.rb[30].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb27, chapterFonte), 50, 264, 0);
                q5 = "2";
            }
            if (Oswestry.rb[31].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb28, red), 50, 264, 0);
                q5 = "3";
            }
            if (Oswestry.rb[32].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb29, red), 50, 264, 0);
                q5 = "4";
            }
            if (Oswestry.rb[33].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb30, red), 50, 264, 0);
                q5 = "5";
            }
            if (Oswestry.rb[34].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("N/A", red), 50, 264, 0);
                q5 = "N/A";
            }
            //6
            if (Oswestry.rb[35].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb31, chapterFonte), 50, 204, 0);
                q6 = "0";
            }
            if (Oswestry.rb[36].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb32, chapterFonte), 50, 204, 0);
                q6 = "1";
            }
            if (Oswestry.rb[37].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb33, chapterFonte), 50, 204, 0);
                q6 = "2";
            }
            if (Oswestry.rb[38].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb34, red), 50, 204, 0);
                q6 = "3";
            }
            if (Oswestry.rb[39].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb35, red), 50, 204, 0);
                q6 = "4";
            }
            if (Oswestry.rb[40].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb36, red), 50, 204, 0);
                q6 = "5";
            }
            if (Oswestry.rb[41].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("N/A", red), 50, 204, 0);
                q6 = "N/A";
            }
            //7
            if (Oswestry.rb[42].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb37, chapterFonte), 50, 141, 0);
                q7 = "0";
            }
            if (Oswestry.rb[43].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb38, chapterFonte), 50, 141, 0);
                q7 = "1";
            }
            if (Oswestry.rb[44].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb39, chapterFonte), 50, 141, 0);
                q7 = "2";
            }
            if (Oswestry.rb[45].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb40, red), 50, 141, 0);
                q7 = "3";
            }
            if (Oswestry.rb[46].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb41, red), 50, 141, 0);
                q7 = "4";
            }
            if (Oswestry.rb[47].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb42, red), 50, 141, 0);
                q7 = "5";
            }
            if (Oswestry.rb[48].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("N/A", red), 50, 141, 0);
                q7 = "N/A";
            }
            //8
            if (Oswestry.rb[49].isChecked()) {
                // Question 8 is the lowest row drawn before the template. Questions 9 and 10 are
                // drawn after it, near the top of the page current then, at y 763 and 680.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb43, chapterFonte), 50, 77, 0);
                q8 = "0";
            }
            if (Oswestry.rb[50].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb44, chapterFonte), 50, 77, 0);
                q8 = "1";
            }
            if (Oswestry.rb[51].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb45, chapterFonte), 50, 77, 0);
                q8 = "2";
            }
            if (Oswestry.rb[52].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb46, red), 50, 77, 0);
                q8 = "3";
            }
            if (Oswestry.rb[53].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb47, red), 50, 77, 0);
                q8 = "4";
            }
            if (Oswestry.rb[54].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb48, red), 50, 77, 0);
                q8 = "5";
            }
            if (Oswestry.rb[55].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("N/A", red), 50, 77, 0);
                q8 = "N/A";
            }

            // Only a default language of exactly "en" selects the English layout; any other
            // language code uses the Portuguese one.
            String en = Locale.getDefault().getLanguage();//pega o idioma do local

            if (en.equals("en")) {
                //Title
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 724, 0);
                // Header fields sit at fixed coordinates. Several x positions differ from the
                // Portuguese branch, for example data at 113 here and 154 there.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 113, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 385, 697, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 404, 677, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 85, 669, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 345, 714, 0);
                // The evaluation label and the formatted date are drawn by this code at y 730, not
                // taken from the template.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal), 300, 730, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 394, 730, 0);

                // In English, option 3 of question 2 is a single resource line, so nothing is
                // drawn at y 498 in this branch.
                if (Oswestry.rb[10].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb10_en, red), 50, 524, 0);

                }
                if (Oswestry.rb[16].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb15_en, chapterFonte), 50, 437, 0);
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb15_n_en, chapterFonte), 50, 414, 0);
                }
                if (Oswestry.rb[17].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb16_en, red), 50, 437, 0);
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb16_n_en, red), 50, 414, 0);
                }
                if (Oswestry.rb[22].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb20_en, chapterFonte), 50, 351, 0);
                }
                if (Oswestry.rb[23].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb21_en, chapterFonte), 50, 351, 0);
                }
                if (Oswestry.rb[24].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb22_en, red), 50, 351, 0);
                }
                // The template is parsed after the header and the answers to questions 1 to 8 are
                // drawn, and before question 9, question 10, the score and the bands. Moving a
                // draw call across this line changes which page it lands on.
                htmlWorker.parse(new StringReader(HtmlOswestry.htmloswestry_en));

                //q9
                if (Oswestry.rb[58].isChecked()) {
                    // The rb[58] text is drawn here rather than in the question 9 block because
                    // its wording depends on the language and is split into two lines; its code
                    // "2" is still set in that block.
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb51_en, chapterFonte), 50, 763, 0);
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb51_n_en, chapterFonte), 50, 741, 0);
                }
                //Resultado
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(resul_oswestry + " %", resultado), 288, 582, 0);



                //pontos os 10
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos_en, chapterFont), 47, 445, 0);

                // Band rows fall from y 445 to 285, with 15 points between most rows and gaps of
                // 20 or 25 before some bands.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontoss_en, chapterFont), 47, 430, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa_en, chapterFont), 47, 405, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosaa_en, chapterFont), 47, 390, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosaaa_en, chapterFont), 47, 375, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosb_en, chapterFont), 47, 360, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosbb_en, chapterFont), 47, 345, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosc_en, chapterFont), 47, 325, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontoscc_en, chapterFont), 47, 310, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosd_en, chapterFont), 47, 285, 0);


            } else {
                //Title
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 724, 0);
                // The Portuguese header keeps the English y positions but moves several x
                // positions, for example data from 113 to 154 and membro from 385 to 398.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 154, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 398, 697, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 421, 677, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 105, 669, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 330, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Data da Avaliação: ", normal), 300, 730, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 404, 730, 0
                );
                // In Portuguese, option 3 of question 2 needs a second line at y 498, 26 points
                // below the first.
                if (Oswestry.rb[10].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb10, red), 50, 524, 0);
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb10_n, red), 50, 498, 0);
                }
                if (Oswestry.rb[16].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb15, chapterFonte), 50, 437, 0);
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb15_n, chapterFonte), 50, 414, 0);
                }
                if (Oswestry.rb[17].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb16, red), 50, 437, 0);
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb16_n, red), 50, 414, 0);
                }
                if (Oswestry.rb[22].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb20, chapterFonte), 50, 351, 0);
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb20_n, chapterFonte), 50, 328, 0);
                }
                if (Oswestry.rb[23].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb21, chapterFonte), 50, 351, 0);
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb21_n, chapterFonte), 50, 328, 0);
                }
                if (Oswestry.rb[24].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb22, red), 50, 351, 0);
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb22_n, red), 50, 328, 0);
                }
                // The same ordering rule as the English branch holds: everything drawn after this
                // parse goes on the page current once the Portuguese template has been laid out.
                htmlWorker.parse(new StringReader(HtmlOswestry.htmloswestry));

                //q9
                if (Oswestry.rb[58].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb51, chapterFonte), 50, 763, 0);
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb51_n, chapterFonte), 50, 741, 0);
                }
                //Resultado
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(resul_oswestry + " %", resultado), 334, 582, 0);//Resultado OSWESTRY em negrito


                //pontos os 10
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos, chapterFont), 47, 445, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontoss, chapterFont), 47, 430, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa, chapterFont), 47, 405, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosaa, chapterFont), 47, 390, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosaaa, chapterFont), 47, 375, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosb, chapterFont), 47, 360, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosbb, chapterFont), 47, 345, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosc, chapterFont), 47, 325, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontoscc, chapterFont), 47, 310, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosd, chapterFont), 47, 285, 0);
            }
            //9
            if (Oswestry.rb[56].isChecked()) {
                // Question 9 is handled after the language branch, so its texts land on the page
                // current after the template in both languages.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb49, chapterFonte), 50, 763, 0);
                q9 = "0";
            }
            if (Oswestry.rb[57].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb50, chapterFonte), 50, 763, 0);
                q9 = "1";
            }
            // Only the code is set here, because this option's text was already drawn in the
            // language branch.
            if (Oswestry.rb[58].isChecked()) {
                q9 = "2";
            }
            if (Oswestry.rb[59].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb52, red), 50, 763, 0);
                q9 = "3";
            }
            if (Oswestry.rb[60].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb53, red), 50, 763, 0);
                q9 = "4";
            }
            if (Oswestry.rb[61].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb54, red), 50, 763, 0);
                q9 = "5";
            }
            if (Oswestry.rb[62].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("N/A", red), 50, 763, 0);
                q9 = "N/A";
            }
            //10
            if (Oswestry.rb[63].isChecked()) {
                // Question 10 follows the plain rule, with every option drawn at y 680.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb55, chapterFonte), 50, 680, 0);
                q10 = "0";
            }
            if (Oswestry.rb[64].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb56, chapterFonte), 50, 680, 0);
                q10 = "1";
            }
            if (Oswestry.rb[65].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb57, chapterFonte), 50, 680, 0);
                q10 = "2";
            }
            if (Oswestry.rb[66].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb58, red), 50, 680, 0);
                q10 = "3";
            }
            if (Oswestry.rb[67].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb59, red), 50, 680, 0);
                q10 = "4";
            }
            if (Oswestry.rb[68].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb60, red), 50, 680, 0);
                q10 = "5";
            }
            if (Oswestry.rb[69].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("N/A", red), 50, 680, 0);
                q10 = "N/A";
            }


            // Closing the document finishes the PDF before anything is saved, so rows are written
            // only for a completed report. A save that throws after this still returns false, even
            // though the file exists.
            document.close();
            //FIm da parte PDF

            //Inicio do Save
            new mOswestry(nome,q1,q2,q3,q4,q5,q6,q7,q8,q9,q10, resul_oswestry).save();


            // The per-answer row is saved first, then the patient row. Both carry the score text,
            // and the patient row also carries the PDF path.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome){
                // Outcome rows hold only the name, date, score, the "OSWESTRY" label and the path,
                // since no Dados fields are read in this mode.
                new newPatient(nome, date, resul_oswestry,"OSWESTRY",sdcardhtmlpath).save();
            }else{
                // The normal-mode row reads the Dados views again instead of using the fields
                // copied above; both reads happen within one call, so the values match.
                new Patient(Dados.ednome.getText().toString(), "OSWESTRY", date, Dados.txtviewsex.getText().toString(), Dados.txtdominate.getText().toString(), Dados.eddata.getText().toString(), resul_oswestry, sdcardhtmlpath).save();
            }
            //Fim do Save


            return true;
        } catch (Exception e) {
            // Every failure, from storage access through iText to the database saves, ends here
            // with no logging; the caller's toast is the only sign of it.
            return false;
        }
    }


}

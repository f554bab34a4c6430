/*
 * Shows the neck questionnaire score and, on request, writes it to a PDF report and stores the
 * answers. onCreate reads the score text from the static Ndi.tvresul_ndi view and the patient name
 * either from the launching intent or from the static Dados fields, then wires two buttons that
 * both go back to HomeActivity. The PDF button first calls geraPDF, which maps each checked Ndi.rb
 * radio button to a per-question score and a sentence drawn at fixed page coordinates, lays the
 * HTML form from HtmlNdi into the document, and saves an mNDI record and a history record. The
 * isOutcome intent extra selects the source of patient data in both onCreate and geraPDF.
 */
package br.com.bratetra.physioq.activities.neke;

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
import br.com.bratetra.physioq.model.mNDI;
import br.com.bratetra.physioq.model.newPatient;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.html.simpleparser.HTMLWorker;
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

import static com.itextpdf.text.pdf.ColumnText.showTextAligned;

/**
 * Reads static state held elsewhere: Ndi.rb, Ndi.tvresul_ndi, HtmlNdi and, unless the intent
 * carries isOutcome true, the Dados views. All of these must be filled before this activity
 * starts, since nothing here checks them for null, and the reads in onCreate run outside any
 * catch.
 */
public class ResultadoNdi extends AppCompatActivity {
    /**
     * Patient header fields, set only in geraPDF and drawn at the top of the PDF. They are read
     * from the Dados views, or left blank except for the name when the report is an outcome
     * report.
     */
    String nome;
    String data;
    String email;
    String tto;
    String membro;
    String cirurgia;
    String sex;
    /**
     * Absolute path of the .pdf written by geraPDF. It is built before the file is opened and is
     * stored with the history record, so the file and the record point to the same path.
     */
    String sdcardhtmlpath;
    /**
     * True when the intent extra isOutcome is set. The name then comes from the nome_oc extra and
     * the other header fields stay blank. The extra is read again from the intent at each place it
     * is used.
     */
    boolean isOutcome;


    /**
     * Per-question scores as text, "0" to "5", saved in the mNDI record. Question k uses the six
     * radio buttons Ndi.rb[6(k-1)] to Ndi.rb[6(k-1)+5], and the score is the button's place in
     * that group: Ndi.rb[20] is 6*3+2, so it sets q4 to "2". A question with no checked button
     * leaves its field null.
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
    /**
     * Unlike q1 to q9, the last score starts as "N/A". That value reaches the mNDI record when
     * none of Ndi.rb[54] to Ndi.rb[59] is checked.
     */
    public String q10="N/A";

    private Toolbar mToolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_ndi);

        // geraPDF reads the same extra again, so the screen and the report take the name from the
        // same source.
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        if (isOutcome) {
            String nome = getIntent().getStringExtra("nome_oc");
            TextView nomea = (TextView) findViewById(R.id.nomendi);
            nomea.setText(nome);
        } else {
            TextView nomea = (TextView) findViewById(R.id.nomendi);
            // Without the outcome flag, the name shown is whatever the Dados name field holds at
            // this moment.
            nomea.setText(Dados.ednome.getText());
        }

        TextView tvptss = (TextView) findViewById(R.id.pontosndi);
        // The score label copies the result text as is. The same text, with " %" added, becomes
        // the score printed in the PDF.
        tvptss.setText(Ndi.tvresul_ndi.getText());

        String stotal = Ndi.tvresul_ndi.getText().toString();
        // new Integer(String) parses the text as a base-10 int. Text such as "42.5", or an empty
        // label, throws NumberFormatException here, outside any catch, so the result text must be
        // a whole number.
        int itotal = new Integer(stotal);
        MagicProgressCircle mgpc = (MagicProgressCircle) findViewById(R.id.rndi);
        // The circle takes a fraction, so the score is divided by 100f: a result of 42 gives 0.42.
        // Float division matters here, because itotal / 100 would give 0 for every score below
        // 100.
        mgpc.setPercent(itotal / 100f);

        FrameLayout fm = (FrameLayout) findViewById(R.id.ndinovo);

        // Starts a new evaluation by returning to HomeActivity and finishing this screen, without
        // writing any PDF or record.
        fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(ResultadoNdi.this, HomeActivity.class);
                startActivity(it);
                finish();
            }
        });


        FrameLayout fp = (FrameLayout) findViewById(R.id.ndipdf);
        fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HomeActivity is requested before geraPDF runs. startActivity only queues the
                // launch, so this activity and its intent are still in place while the report is
                // built.
                Intent ita = new Intent(ResultadoNdi.this, HomeActivity.class);
                startActivity(ita);

                // geraPDF runs on the main thread inside the click, so the file writing and the
                // HTML parsing finish before the toast appears. Its boolean picks the success or
                // the failure message, and finish follows in both cases.
                Toast.makeText(ResultadoNdi.this, getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }

    public boolean geraPDF() {
        // Every failure in this method, whether from storage, iText or the HTML parse, is caught
        // at the end and false is returned, so the caller's toast tells that no PDF was made.
        try {

            // Reports go to a PhysioQ folder at the root of external storage. If mkdirs cannot
            // create the folder, the FileOutputStream below throws and the method returns false.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhysioQ");
            if (!root.exists()) {
                root.mkdirs();
            }

            String titulo = getString(R.string.titulo_ndi);
            Date hora = new Date();
            // The Date getters give the local time of day. The hour, minute and second are used
            // only in the file name.
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());
            // The pattern is given no explicit locale, so SimpleDateFormat uses the default one
            // and the day and month names follow the device language. The same string goes into
            // the file name, the PDF header and the history record.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());
            // Read again from the intent rather than taken from the field set in onCreate.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome) {
                // An outcome report has no Dados data to draw, so every header field except the
                // name is set to an empty string, and the header phrases then draw nothing for
                // them.
                email="";
                tto="";
                membro="";
                data="";
                sex="";
                cirurgia="";

                nome = getIntent().getStringExtra("nome_oc");
                // The file name is "<name> - <title> - <h>h<m>m<s>s - <date>.pdf". The time parts
                // are not zero-padded, so 9:05:07 gives "9h5m7s", and the name goes in as typed,
                // a path separator as "_". Two reports for the same name within the same second write to the same
                // path, and the later one replaces the earlier.
                sdcardhtmlpath= root.getPath()+ File.separator+nome.replace(File.separator, "_")+" - "+titulo+" - "+horas+"h"+minutos+"m"+String.valueOf(hora.getSeconds())+"s - "+date+".pdf";
            } else {
                // Without the outcome flag, every header field is read from the static Dados views
                // as they stand when the PDF button is pressed.
                nome = Dados.ednome.getText().toString();
                email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                membro = Dados.txtdominate.getText().toString();
                data = Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia = Dados.edcirurgia.getText().toString();

                // Same naming rule as the outcome path; only the source of nome differs.
                sdcardhtmlpath= root.getPath()+ File.separator+nome.replace(File.separator, "_")+" - "+titulo+" - "+horas+"h"+minutos+"m"+String.valueOf(hora.getSeconds())+"s - "+date+".pdf";
            }
            // The app name is stored as the PDF author, and the questionnaire title as the title
            // metadata.
            String autor = getString(R.string.app_name);


            // srbN is the answer text for Ndi.rb[N-1]: srb1 belongs to Ndi.rb[0] and srb60 to
            // Ndi.rb[59]. Several of these resource texts are drawn only in one locale branch
            // below.
            String srb1 = getResources().getString(R.string.p1_ndi);
            String srb2 = getResources().getString(R.string.p2_ndi);
            String srb3 = getResources().getString(R.string.p3_ndi);
            String srb4 = getResources().getString(R.string.p4_ndi);
            String srb5 = getResources().getString(R.string.p5_ndi);
            String srb6 = getResources().getString(R.string.p6_ndi);
            String srb7 = getResources().getString(R.string.p7_ndi);
            String srb8 = getResources().getString(R.string.p8_ndi);
            // Options drawn by the locale branches below are kept as literals. A _n suffix marks a
            // second line, and _en and _de mark the English and German versions, which the
            // matching branch draws in place of the unsuffixed text.
            String srb8_de = "Ich kann meine Körperpflege wie gewohnt durchführen, doch verursacht";
            String srb8_n_de = "dies zusätzliche Schmerzen.";

            String srb9 = getResources().getString(R.string.p9_ndi);
            String srb10 = getResources().getString(R.string.p10_ndi);
            String srb10_de = "Ich führe meine Körperpflege weitgehend selbständig durch, doch";
            String srb10_n_de = "brauche ich bei einigen Tätigkeiten etwas Hilfe.";

            // The literals without a language suffix are the Portuguese texts. The final else
            // branch uses them for any language other than en or de.
            String srb11 = "Eu preciso de ajuda todos os dias na maioria dos aspectos relacionados";
            String srb11_n = "a cuidar de mim mesmo (a).";

            String srb11_en = "I need help every day in most aspects of self care";
            String srb11_de = "Ich brauche täglich Hilfe bei den meisten Tätigkeiten der Körperpflege.";

            String srb12 = getResources().getString(R.string.p12_ndi);
            String srb13 = getResources().getString(R.string.p13_ndi);
            String srb14 = getResources().getString(R.string.p14_ndi);

            String srb15 = "A dor me impede de levantar objetos pesados do chão, mas eu consigo se eles tiverem";
            String srb15_n = "colocados em uma boa posição, por exemplo, em uma mesa.";

            String srb15_en = "Pain prevents me lifting heavy weights off the floor, but I can manage if they";
            String srb15_n_en = "are conveniently placed, for example on a table";
            String srb15_de = "Ich kann aufgrund der Schmerzen keine schweren Gegenstände vom Boden hochheben,";
            String srb15_n_de = "doch schaffe ich es, wenn sie sich auf einer günstigen Höhe befinden...";

            String srb16 = "A dor me impede de levantar objetos pesados, mas eu consigo levantar objetos";
            String srb16_n = "com peso entre leve e médio se eles tiverem colocados em uma boa posição";
            String srb16_en = "Pain prevents me from lifting heavy weights but I can manage light to medium";
            String srb16_n_en = "weights if they are conveniently positioned";
            String srb16_de = "Ich kann aufgrund der Schmerzen keine schweren Lasten heben, doch kann ich";
            String srb16_n_de = "mittelschwere und leichte Gegenstände heben, die sich auf einer günstigen Höhe befinden.";

            String srb17 = getResources().getString(R.string.p17_ndi);
            String srb18 = getResources().getString(R.string.p18_ndi);
            String srb19 = getResources().getString(R.string.p19_ndi);
            String srb20 = getResources().getString(R.string.p20_ndi);
            String srb21 = getResources().getString(R.string.p21_ndi);

            String srb22 = "Eu não posso ler tanto quanto eu queira por causa de uma dor moderada";
            String srb22_n = "no meu pescoço.";

            String srb22_en = "I can’t read as much as I want because of moderate pain in my neck";
            String srb22_de = "Ich kann wegen mässiger Nackenschmerzen nicht so lange lesen, wie ich will.";

            String srb23 = getResources().getString(R.string.p23_ndi);
            String srb24 = getResources().getString(R.string.p24_ndi);
            String srb25 = getResources().getString(R.string.p25_ndi);
            String srb26 = getResources().getString(R.string.p26_ndi);
            String srb27 = getResources().getString(R.string.p27_ndi);
            String srb28 = getResources().getString(R.string.p28_ndi);
            String srb29 = getResources().getString(R.string.p29_ndi);
            String srb30 = getResources().getString(R.string.p30_ndi);
            String srb31 = getResources().getString(R.string.p31_ndi);
            String srb32 = getResources().getString(R.string.p32_ndi);
            String srb33 = getResources().getString(R.string.p33_ndi);
            String srb34 = getResources().getString(R.string.p34_ndi);
            String srb35 = getResources().getString(R.string.p35_ndi);
            String srb36 = getResources().getString(R.string.p36_ndi);
            String srb37 = getResources().getString(R.string.p37_ndi);
            String srb38 = getResources().getString(R.string.p38_ndi);

            String srb39 = "Eu consigo fazer a maior parte do trabalho que estou acostumado (a) a fazer, mas";
            String srb39_n = "nada além disso.";

            String srb39_en = "I can do most of my usual work, but no more";
            String srb39_de = "Ich kann meine gewohnte Arbeit grösstenteils erledigen, jedoch nicht mehr.";

            String srb40 = getResources().getString(R.string.p40_ndi);
            String srb41 = getResources().getString(R.string.p41_ndi);
            String srb42 = getResources().getString(R.string.p42_ndi);

            String srb43 = getResources().getString(R.string.p43_ndi);
            String srb44 = getResources().getString(R.string.p44_ndi);
            String srb45 = getResources().getString(R.string.p45_ndi);

            String srb46 = "Eu não posso dirigir o meu carro tanto quanto eu queira por causa de uma dor";
            String srb46_n = "moderada no meu pescoço";

            String srb46_en = "I can’t drive my car as long as I want because of moderate pain in my neck";
            String srb46_de = "Ich kann wegen mässiger Nackenschmerzen nicht so lange Auto fahren, wie ich will.";

            String srb47 = getResources().getString(R.string.p47_ndi);
            String srb48 = getResources().getString(R.string.p48_ndi);

            String srb49 = getResources().getString(R.string.p49_ndi);
            String srb50 = getResources().getString(R.string.p50_ndi);
            String srb51 = getResources().getString(R.string.p51_ndi);
            String srb52 = getResources().getString(R.string.p52_ndi);
            String srb53 = getResources().getString(R.string.p53_ndi);
            String srb54 = getResources().getString(R.string.p54_ndi);

            String srb55 = getResources().getString(R.string.p55_ndi);
            String srb56 = getResources().getString(R.string.p56_ndi);

            String srb56_de = "Ich kann trotz meiner Nackenschmerzen allen meinen Freizeitaktivitäten nachgehen.";

            String srb57 = "Eu consigo fazer a maioria, mas não todas as minhas atividades de diversão";
            String srb57_n = "por causa da dor no meu pescoço.";

            String srb57_en = "I am able to engage in most, but not all of my usual recreation activities";
            String srb57_de = "Ich kann trotz meiner Nackenschmerzen den meisten meiner gewohnten Freizeita...";
            String srb58 = getResources().getString(R.string.p58_ndi);

            String srb58_en = "I am able to engage in a few of my usual recreation activities";
            String srb58_de = "Ich kann wegen meiner Nackenschmerzen nur wenigen meiner gewohnten Freizeit...";
            String srb59 = getResources().getString(R.string.p59_ndi);
            String srb60 = getResources().getString(R.string.p60_ndi);

            // Disability bands printed under the score. The Portuguese set is drawn only in the
            // final else branch, while both the en and the de branch draw the _en set.
            String pontos = "> Sem incapacidade: abaixo  de 10%";
            String pontosa = "> Incapacidade mínima: de 10  a 29%";
            String pontosb = "> Incapacidade moderada: de 30 a 49%";
            String pontosc = "> Incapacidade severa: de 50 a 72% ";
            String pontosd = "> Incapacidade completa: acima de 72% ";

            String pontos_en = "> No disability:: 0  - 10%";
            String pontosa_en = "> Mild disability: 10  - 29%";
            String pontosb_en = "> Moderate disability: 30 - 49%";
            String pontosc_en = "> Severe disability: 50 - 72% ";
            String pontosd_en = "> Complete disability: 72% - 100% ";

            // The score is taken as text from the same view onCreate shows. It is printed with "
            // %" and is saved unparsed in both mNDI and the history record.
            String sresul = Ndi.tvresul_ndi.getText().toString();

            // PDF
            Document document = new Document();
            // The writer is attached to the document before open, as iText needs. FileOutputStream
            // creates the file, or truncates an existing one at the same path.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));
            document.addAuthor(autor);
            document.addTitle(titulo);
            // Opening the document starts the first page. All drawing below comes after this call
            // and before close.
            document.open();
            // Fontes de Textos PDF
            Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);
            Font chapterFonte = FontFactory.getFont("Times-Italic", 15, Font.ITALIC);
            // The red font marks the higher answers. For q1, Ndi.rb[3] to Ndi.rb[5] (scores 3 to
            // 5) use red and scores 0 to 2 use chapterFonte, and most answers of the other
            // questions follow the same split.
            Font red = FontFactory.getFont("Times-Italic", 15, Font.BOLDITALIC, BaseColor.RED);
            // resultado is the larger red font used for the score. chapterFont is used for the
            // header and band lines, chapterFonte for the answers, and normal for the date label.
            Font resultado = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);
            Font normal = FontFactory.getFont("Helvetica", 12, Font.NORMAL);

            // showTextAligned places text at absolute x, y points from the bottom-left of the page
            // (the default A4 size), with rotation 0, and the text does not flow. The six options
            // of a question share one y, so the layout expects only one checked button per group.
            PdfContentByte cb1 = writer.getDirectContent();
            // The worker adds the HTML form to the document as flowing content. Text drawn on the
            // direct content lands on whichever page is current at that moment, so where a drawing
            // call stands relative to the parse decides its page.
            HTMLWorker htmlWorker = new HTMLWorker(document);

            //Escrevendo Questão 1,2,3,4,5,6,7,8,9,10, Resposta

            if (Ndi.rb[0].isChecked()) {
                // Question 1: the checked button among Ndi.rb[0] to Ndi.rb[5] prints its sentence
                // at y 567 and sets q1 to its place in the group.
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb1, chapterFonte), 45, 567, 0);
                q1="0";


            }
            if (Ndi.rb[1].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb2, chapterFonte), 45, 567, 0);
                q1="1";

            }
            if (Ndi.rb[2].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb3, chapterFonte), 45, 567, 0);
                q1="2";

            }
            if (Ndi.rb[3].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb4, red), 45, 567, 0);
                q1="3";
            }
            if (Ndi.rb[4].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb5, red), 45, 567, 0);
                q1="4";
            }
            if (Ndi.rb[5].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb6, red), 45, 567, 0);
                q1="5";
            }

            if (Ndi.rb[6].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7, chapterFonte), 45, 504, 0);
                q2="0";

            }
            // Ndi.rb[7], Ndi.rb[9] and Ndi.rb[10] only set the score here. Their sentences depend
            // on the language and are drawn in the locale branches below, at the same y 504.
            if (Ndi.rb[7].isChecked()) {
                q2="1";
            }
            if (Ndi.rb[8].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb9, chapterFonte), 45, 504, 0);
                q2="2";
            }

          if (Ndi.rb[9].isChecked()) {
                q2="3";
            }


            if (Ndi.rb[10].isChecked()) {
                q2="4";
            }
            if (Ndi.rb[11].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb12, red), 45, 504, 0);
                q2="5";
            }
            // Question 3 sits at y 417. Ndi.rb[14] and Ndi.rb[15] each print two lines in the
            // locale branches, at 417 and 397.
            if (Ndi.rb[12].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb13, chapterFonte), 45, 417, 0);
                q3="0";

            }

            if (Ndi.rb[13].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb14, chapterFonte), 45, 417, 0);
                q3="1";

            }
            if (Ndi.rb[14].isChecked()) {
                q3="2";
            }
            if (Ndi.rb[15].isChecked()) {
                q3="3";
            }

            if (Ndi.rb[16].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb17, red), 45, 417, 0);
                q3="4";
            }

            if (Ndi.rb[17].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb18, red), 45, 417, 0);
                q3="5";

            }


            // Question 4 sits at y 333. The text for Ndi.rb[21] is left to the locale branches.
            if (Ndi.rb[18].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb19, chapterFonte), 45, 333, 0);
                q4="0";

            }

            if (Ndi.rb[19].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb20, chapterFonte), 45, 333, 0);
                q4="1";

            }

            if (Ndi.rb[20].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb21, chapterFonte), 45, 333, 0);
                q4="2";

            }
            if (Ndi.rb[21].isChecked()) {
                q4="3";

            }
            if (Ndi.rb[22].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb23, red), 45, 333, 0);
                q4="4";
            }
            if (Ndi.rb[23].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb24, red), 45, 333, 0);
                q4="5";


            }
            // Question 5 prints all six of its options here, at y 247.
            if (Ndi.rb[24].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb25, chapterFonte), 45, 247, 0);
                q5="0";

            }
            if (Ndi.rb[25].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb26, chapterFonte), 45, 247, 0);
                q5="1";

            }

            if (Ndi.rb[26].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb27, chapterFonte), 45, 247, 0);
                q5="2";

            }
            if (Ndi.rb[27].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb28, red), 45, 247, 0);
                q5="3";
            }

            if (Ndi.rb[28].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb29, red), 45, 247, 0);
                q5="4";
            }

            if (Ndi.rb[29].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb30, red), 45, 247, 0);
                q5="5";
            }
            // Question 6 likewise prints all six options here, at y 184.
            if (Ndi.rb[30].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb31, chapterFonte), 45, 184, 0);
                q6="0";


            }
            if (Ndi.rb[31].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb32, chapterFonte), 45, 184, 0);
                q6="1";

            }

            if (Ndi.rb[32].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb33, chapterFonte), 45, 184, 0);
                q6="2";

            }

            if (Ndi.rb[33].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb34, red), 45, 184, 0);
                q6="3";
            }

            if (Ndi.rb[34].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb35, red), 45, 184, 0);
                q6="4";
            }
            if (Ndi.rb[35].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb36, red), 45, 184, 0);
                q6="5";
            }


            // Question 7 sits at y 123. Ndi.rb[38] is drawn by the locale branch, and the
            // Portuguese branch adds a second line at y 98.
            if (Ndi.rb[36].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb37, chapterFonte), 45, 123, 0);
                q7="0";
            }

            if (Ndi.rb[37].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb38, chapterFonte), 45, 123, 0);
                q7="1";

            }
            if (Ndi.rb[38].isChecked()) {
                q7="2";

            }
            if (Ndi.rb[39].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb40, red), 45, 123, 0);
                q7="3";
            }
            if (Ndi.rb[40].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb41, red), 45, 123, 0);
                q7="4";
            }
            if (Ndi.rb[41].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb42, red), 45, 123, 0);
                q7="5";
            }

            // Iniciando a etapa de Seleção de idiomaas do questionário



            String en = Locale.getDefault().getLanguage();
            // Locale.getLanguage gives a lowercase code, so only "en" and "de" select the English
            // and German layouts; every other language falls to the final else. Each branch draws
            // the header and its language-specific answers, parses its HTML form, then draws the
            // remaining texts and the score.
            if (en.equals("en")) {
                // Header values go at fixed points. The en and de branches use the same x and y,
                // while the Portuguese branch shifts several x values.
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 705, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 687, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 113, 669, 0);

                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 385, 679, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 404, 660, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 85, 651, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 345, 695, 0);
                // The date label is drawn as literal English text, with the formatted date at x
                // 394.
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal), 300, 714, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 394, 714, 0);

                // Language-specific sentences for options of questions 2, 3, 4 and 7. They sit at
                // the same y as their question's other options and, like those, are drawn before
                // the parse, so they land on the same page.
                if (Ndi.rb[9].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb10, red), 45, 504, 0);

                }
                if (Ndi.rb[7].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8, chapterFonte), 45, 504, 0);

                }
                if (Ndi.rb[10].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb11_en, red), 45, 504, 0);

                }

                if (Ndi.rb[14].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb15_en, chapterFonte), 45, 417, 0);
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb15_n_en, chapterFonte), 45, 397, 0);
                }
                if (Ndi.rb[15].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb16_en, red), 45, 417, 0);
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb16_n_en, red), 45, 397, 0);
                }

                if (Ndi.rb[21].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb22_en, red), 45, 333, 0);

                }


                if (Ndi.rb[38].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb39_en, chapterFonte), 45, 123, 0);

                }
                // Lays out the English HTML form. Everything drawn after this line goes on the
                // page that is current when parsing ends.
                htmlWorker.parse(new StringReader(HtmlNdi.htmlndi_en));

                // Ndi.rb[45] belongs to question 8, whose other options are drawn after the
                // branches at y 788. Its text therefore comes after the parse, together with them.
                if (Ndi.rb[45].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb46_en, red), 45, 788, 0);

                }
                // Options 1 to 4 of question 10 print here at y 638. Only the English text for
                // option 2 starts at x 95 instead of 45.
                if (Ndi.rb[56].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb57_en, chapterFonte), 95, 638, 0);

                }
                if (Ndi.rb[57].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb58_en, red), 45, 638, 0);

                }
                if (Ndi.rb[55].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb56, chapterFonte), 45, 638, 0);
                }
                if (Ndi.rb[58].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb59, red), 45, 638, 0);
                    q10="4";
                }

                // The score goes at x 294, followed by the five band lines, 15 points apart, from
                // y 529 down to 469.
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sresul + " %", resultado), 294, 559, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos_en, chapterFont), 189, 529, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa_en, chapterFont), 189, 514, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosb_en, chapterFont), 189, 499, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosc_en, chapterFont), 189, 484, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosd_en, chapterFont), 189, 469, 0);


            } else if (en.equals("de")) {
                // The German branch repeats the English header positions and the English date
                // label.
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 705, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 687, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 113, 669, 0);

                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 385, 679, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 404, 660, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 85, 651, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 345, 695, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal), 300, 714, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 394, 714, 0);

                if (Ndi.rb[9].isChecked()) {
                    // The German texts for Ndi.rb[7] and Ndi.rb[9] take two lines, with the second
                    // at 484.
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb10_de, red), 45, 504, 0);
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb10_n_de, red), 45, 484, 0);
                }
                if (Ndi.rb[7].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8_de, chapterFonte), 45, 504, 0);
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8_n_de, chapterFonte), 45, 484, 0);
                }
                if (Ndi.rb[10].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb11_de, red), 45, 504, 0);

                }

                if (Ndi.rb[14].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb15_de, chapterFonte), 45, 417, 0);
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb15_n_de, chapterFonte), 45, 397, 0);
                }
                if (Ndi.rb[15].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb16_de, red), 45, 417, 0);
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb16_n_de, red), 45, 397, 0);
                }

                if (Ndi.rb[21].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb22_de, red), 45, 333, 0);

                }


                if (Ndi.rb[38].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb39_de, chapterFonte), 45, 123, 0);

                }


                // Same role as the English parse, using the German form.
                htmlWorker.parse(new StringReader(HtmlNdi.htmlndi_de));
                if (Ndi.rb[45].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb46_de, red), 45, 788, 0);

                }
                if (Ndi.rb[56].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb57_de, chapterFonte), 45, 638, 0);


                }
                if (Ndi.rb[57].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb58_de, red), 45, 638, 0);

                }

                if (Ndi.rb[55].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb56_de, chapterFonte), 45, 638, 0);
                }
                if (Ndi.rb[58].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb59, red), 45, 638, 0);
                }

                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sresul + " %", resultado), 294, 559, 0);
                // The German layout prints the same English band labels as the en branch.
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos_en, chapterFont), 189, 529, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa_en, chapterFont), 189, 514, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosb_en, chapterFont), 189, 499, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosc_en, chapterFont), 189, 484, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosd_en, chapterFont), 189, 469, 0);

            } else {
                // Portuguese header positions: for example, data goes at x 154 instead of 113 and
                // membro at 397 instead of 385, and the date label is Portuguese.
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 705, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 687, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 154, 669, 0);

                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 397, 679, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 424, 660, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 105, 651, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 330, 695, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Data da Avaliação: ", normal), 300, 714, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 404, 714, 0);

                if (Ndi.rb[9].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb10, red), 45, 504, 0);

                }
                if (Ndi.rb[7].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8, chapterFonte), 45, 504, 0);

                }
                if (Ndi.rb[10].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb11, red), 45, 504, 0);
                    // The Portuguese options here take a second line: Ndi.rb[10] at 480,
                    // Ndi.rb[21] at 310 and Ndi.rb[38] at 98, each 20 to 25 points below its first
                    // line.
                    showTextAligned(cb1, Element.ALIGN_LEFT,new Phrase(srb11_n, red),45,480,0);
                }

                if (Ndi.rb[14].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb15, chapterFonte), 45, 417, 0);
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb15_n, chapterFonte), 45, 397, 0);
                }
                if (Ndi.rb[15].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb16, red), 45, 417, 0);
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb16_n, red), 45, 397, 0);
                }

                if (Ndi.rb[21].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb22, red), 45, 333, 0);
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb22_n, red), 45, 310, 0);
                }


                if (Ndi.rb[38].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb39, chapterFonte), 45, 123, 0);
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb39_n, chapterFonte), 45, 98, 0);
                }


                // Portuguese form parse. As in the other branches, it divides the drawing into the
                // part placed before it and the part placed after.
                htmlWorker.parse(new StringReader(HtmlNdi.htmlndi));

                if (Ndi.rb[45].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb46, red), 45, 788, 0);
                    // The second line for Ndi.rb[45] goes 23 points under the first, at 765.
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb46_n, red), 45, 765, 0);
                }
                if (Ndi.rb[56].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb57, chapterFonte), 45, 638, 0);
                    // The second line of Ndi.rb[56] goes at 618 in red, while its first line uses
                    // chapterFonte.
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb57_n, red), 45, 618, 0);
                }
                if (Ndi.rb[57].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb58, red), 45, 638, 0);


                }
                if (Ndi.rb[55].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb56, chapterFonte), 45, 638, 0);
                }
                if (Ndi.rb[58].isChecked()) {
                    showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb59, red), 45, 638, 0);
                }


                // In the Portuguese layout the score goes at x 340 instead of 294, with the
                // Portuguese band labels below it.
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sresul + " %", resultado), 340, 559, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos, chapterFont), 189, 529, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa, chapterFont), 189, 514, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosb, chapterFont), 189, 499, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosc, chapterFont), 189, 484, 0);
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosd, chapterFont), 189, 469, 0);

            }

            // Question 8 runs after every branch, so its options are drawn after the parse, at y
            // 788 on the page current then. Ndi.rb[45] only sets the score below, because its text
            // depends on the language.
            if (Ndi.rb[42].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb43, chapterFonte), 45, 788, 0);
                q8="0";
            }
            if (Ndi.rb[43].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb44, chapterFonte), 45, 788, 0);
                q8="1";
            }
            if (Ndi.rb[44].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb45, chapterFonte), 45, 788, 0);
                q8="2";
            }

            if (Ndi.rb[45].isChecked()) {
                q8="3";
            }
            if (Ndi.rb[46].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb47, red), 45, 788, 0);
                q8="4";
            }
            if (Ndi.rb[47].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb48, red), 45, 788, 0);
                q8="5";
            }

            // Question 9 sits at y 704, and all of its options are drawn here.
            if (Ndi.rb[48].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb49, chapterFonte), 45, 704, 0);
                q9="0";
            }
            if (Ndi.rb[49].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb50, chapterFonte), 45, 704, 0);
                q9="1";
            }

            if (Ndi.rb[50].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb51, chapterFonte), 45, 704, 0);
                q9="2";
            }

            if (Ndi.rb[51].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb52, red), 45, 704, 0);
                q9="3";
            }

            if (Ndi.rb[52].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb53, red), 45, 704, 0);
                q9="4";
            }

            if (Ndi.rb[53].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb54, red), 45, 704, 0);
                q9="5";
            }

            // Question 10 sits at y 638. Only options 0 and 5 print here; Ndi.rb[55] to Ndi.rb[58]
            // print in the locale branches and only set q10 below.
            if (Ndi.rb[54].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb55, chapterFonte), 45, 638, 0);
                q10="0";
            }

            if (Ndi.rb[55].isChecked()) {
                q10="1";
            }

            if (Ndi.rb[56].isChecked()) {
                q10="2";
            }

            if (Ndi.rb[57].isChecked()) {
                q10="3";
            }

            if (Ndi.rb[58].isChecked()) {
                q10="4";
            }

            if (Ndi.rb[59].isChecked()) {
                showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb60, red), 45, 638, 0);
                q10="5";
            }
            // Closing writes the PDF and releases the output stream. The records below are saved
            // only after this succeeds, so they refer to a finished file.
            document.close();

            // Saves the ten scores and the score text under the patient name. A question without a
            // checked option passes null, or "N/A" for q10.
            new mNDI(nome,q1,q2,q3,q4,q5, q6, q7,q8,q9,q10,sresul).save();



            // Historico de pacientes
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            // An outcome report stores the name, date, score, the NDI tag and the file path in a
            // newPatient record. Otherwise a Patient record is saved, which also takes the sex and
            // the other Dados values, read again from the views.
            if (isOutcome) {
                new newPatient(nome,date, sresul, "NDI",sdcardhtmlpath).save();

            } else
                new Patient(Dados.ednome.getText().toString(), "NDI", date, Dados.txtviewsex.getText().toString(), Dados.txtdominate.getText().toString(), Dados.eddata.getText().toString(), sresul,sdcardhtmlpath).save();


            // Reached only when every step above, both saves included, finished without throwing.
            return true;
        } catch (Exception e) {
            // A failure in either save comes after close, so false can be returned while the PDF
            // already exists on storage.
            return false;
        }


    }

}

/*
 * Shows a VISA-P total score already held in VisaP's static fields, and on request writes it to a
 * PDF and saves matching records. onCreate fills in the name, the score text and a progress
 * circle, then sets up two buttons: both open HomeActivity, and the second also calls geraPDF and
 * shows a toast telling whether it succeeded. geraPDF reads the item answers from VisaP's static
 * score values and radio buttons. It takes the patient details from the launching Intent in
 * outcome mode, or from Dados' static views otherwise. It draws these at fixed page positions over
 * an HTML form template, then saves an mVISAP record plus a Patient or newPatient entry that
 * stores the file path. Both methods expect VisaP.edresulvp to be set, and outside outcome mode
 * Dados' views as well, before this activity starts.
 */
package br.com.bratetra.physioq.activities.knee;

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
import br.com.bratetra.physioq.model.mVISAP;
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
 * Has no state of its own beyond the fields below, which geraPDF fills on each call. Every answer
 * and patient detail is read from VisaP and Dados at the moment onCreate or geraPDF runs, not when
 * this activity is created.
 */
public class resultado_visa_p extends AppCompatActivity {

    /**
     * fonte1 to fonte6 hold the font chosen for items 1 to 6 on the current geraPDF call. Each is
     * either the red or the black 17 pt font, depending on that item's raw score.
     */
    private Font fonte1;
    private Font fonte2;
    private Font fonte3;
    private Font fonte4;
    private Font fonte5;
    private Font fonte6;
    /**
     * Full path of the PDF most recently written by geraPDF. It is also stored in the Patient or
     * newPatient record so the entry can point back to the file.
     */
    String sdcardhtmlpath;
    /**
     * Patient details for the PDF header, refilled on every geraPDF call. In outcome mode all of
     * them except nome are set to empty strings, so those header slots draw nothing.
     */
    String nome;
    String email;
    String tto;
    String membro;
    String data;
    String cirurgia;
    String sex;

    /**
     * Set from the "isOutcome" Intent extra, defaulting to false. onCreate reads it, and geraPDF
     * reads it again twice, so the name source, the header fields and the record type all follow
     * the same extra.
     */
    boolean isOutcome;
    /**
     * What q7 and q8a–q8c hold depends on the language branch in geraPDF. The English branch
     * stores the option's label text, and the other branch stores its point value as a string
     * (item 7 "0", "4", "7", "10"; 8a "0", "7", "14", "21", "30"; 8b "0", "4", "10", "14", "20";
     * 8c "0", "2", "5", "7", "10"). Either way, mVISAP receives these values.
     */
    public String q1, q2, q3, q4, q5, q6, q7, q8a, q8b;
    /**
     * q8c starts as a single space, while q1 to q8b start as null. If no 8c button is checked,
     * mVISAP receives " " for 8c but null for any other unanswered item. The values also persist
     * across repeated geraPDF calls on the same instance.
     */
    public String q8c = " ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_visa_p);

        // A missing extra counts as false, so the name then comes from Dados.ednome.
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);

        if (isOutcome) {
            // In outcome mode the name comes from the "nome_oc" extra. This local variable shadows
            // the nome field, which stays unset until geraPDF runs.
            String nome = getIntent().getStringExtra("nome_oc");
            TextView nomevp = (TextView) findViewById(R.id.nomevp);
            nomevp.setText(nome);
        } else {
            TextView nomevp = (TextView) findViewById(R.id.nomevp);
            nomevp.setText(Dados.ednome.getText());
        }

        TextView pt = (TextView) findViewById(R.id.pontosvp);
        // The big score label shows exactly the text of VisaP.edresulvp, unparsed.
        pt.setText(VisaP.edresulvp.getText());

        String stg = VisaP.edresulvp.getText().toString();
        // The score text must be a plain integer string. new Integer throws NumberFormatException
        // for anything else, including an empty field, and onCreate does not catch it.
        int nIntFromET = new Integer(stg);
        MagicProgressCircle mgpc = (MagicProgressCircle) findViewById(R.id.demo_mpc);
        // Dividing by 100f keeps the fraction: a score of 75 gives 0.75, so the circle is three
        // quarters full. Integer division would give 0 for every score below 100.
        mgpc.setPercent((nIntFromET / 100f));

        FrameLayout fm = (FrameLayout) findViewById(R.id.novo);
        // This button only navigates to HomeActivity; it writes no PDF and saves no records.
        fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(resultado_visa_p.this, HomeActivity.class);
                startActivity(it);
            }
        });

        FrameLayout fp = (FrameLayout) findViewById(R.id.fpdf);
        fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ita = new Intent(resultado_visa_p.this, HomeActivity.class);
                startActivity(ita);
                // geraPDF catches every exception itself and returns false when it failed.
                // HomeActivity is started first, but the PDF is still
                // written synchronously in this click handler.
                Toast.makeText(resultado_visa_p.this,
                        getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Returns true only when the PDF is written and both database records are saved; any exception
     * along the way makes it return false. The PDF is closed before either record is saved. A
     * failure before close therefore saves no records, while a failure during saving leaves the
     * file on disk but still returns false.
     */
    public boolean geraPDF() {
        try {
            // Reports go in a PhysioQ folder at the top of external storage. The mkdirs result is
            // not checked; if the folder cannot be created, the FileOutputStream below throws and
            // the method returns false.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhysioQ");
            if (!root.exists()) {
                root.mkdirs();
            }

            final String titulo = getString(R.string.titulo_visa_p);
            Date hora = new Date();
            // Uses the deprecated Date hour and minute getters in local time, without zero
            // padding. At 9:05:03 the name part becomes "9h5m3s".
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());

            // No Locale is passed, so weekday and month abbreviations follow the device's default
            // locale. The resulting commas and spaces end up in the file name and in the saved
            // date field.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());

            // Read again here so the branch matches the Intent even if geraPDF runs before or
            // apart from onCreate.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);

            if (isOutcome) {
                // Empty strings, not null, so the header Phrases below can still be built and
                // simply draw nothing.
                email = "";
                tto = "";
                membro = "";
                data = "";
                sex = "";
                cirurgia = "";
                nome = getIntent().getStringExtra("nome_oc");
                // The file name embeds the patient name and a timestamp to the second. Two PDFs
                // for the same name within one second share a path, and the second overwrites the
                // first. A path separator in the name becomes "_", so the file stays in root.
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s" + " - " + date + ".pdf";
            } else {
                // Each value is copied from Dados' static views at the moment of the click, so
                // later edits there do not affect this PDF.
                nome = Dados.ednome.getText().toString();
                email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                membro = Dados.txtdominate.getText().toString();
                data = Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia = Dados.edcirurgia.getText().toString();
                // Same naming scheme as the outcome branch, with the name taken from Dados.ednome
                // instead of the Intent.
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s" + " - " + date + ".pdf";
            }

            final String autor = getString(R.string.app_name);
            // stgp1 keeps the raw item 1 value, used only to pick fonte1. The minute text below is
            // what gets printed.
            String stgp1 = String.valueOf(VisaP.p1);
            // Item 1 is printed and saved as the minutes the form showed: p1 = 3 gives "70". q1
            // stores this minute value, not p1 itself.
            String stgp1min =  String.valueOf(100 - VisaP.p1 * 10);
            final String stgp2 = String.valueOf(VisaP.p2);
            final String stgp3 = String.valueOf(VisaP.p3);
            final String stgp4 = String.valueOf(VisaP.p4);
            final String stgp5 = String.valueOf(VisaP.p5);
            final String stgp6 = String.valueOf(VisaP.p6);
            // Option labels for item 7 (srb7a to srb7d) and the five shared labels for items 8a,
            // 8b and 8c. The English branch prints these labels and also stores them; the other
            // branch prints them but stores point values.
            final String srb7a = getResources().getString(R.string.p7_0);
            final String srb7b = getResources().getString(R.string.p7_4);
            final String srb7c = getResources().getString(R.string.p7_7);
            final String srb7d = getResources().getString(R.string.p7_10);
            final String srb8a = getResources().getString(R.string.rb1_visa);
            final String srb8b = getResources().getString(R.string.rb2_visa);
            final String srb8c = getResources().getString(R.string.rb3_visa);
            final String srb8d = getResources().getString(R.string.rb4_visa);
            final String srb8e = getResources().getString(R.string.rb5_visa);
            // The footnote is split into three strings because showTextAligned draws a single line
            // without wrapping. Each part is drawn at its own y position.
            String pontos = "* A pontuação total no VISA-P, que representa a gravidade da condição do entrevistado";
            String pontosa = "em termos numéricos, varia de 0 a 100 pontos, com uma pontuação máxima indicando a";
            String pontosb = "ausência de sintomas e incapacidade.";
            String pontos_en = "* The total score on the VISA-P, which represents the severity of the respondent’s " ;
            String pontosa_en = "condition in numerical terms, ranges from 0 to 100 points, with a maximum score";
            String pontosb_en = "indicating the absence of symptoms and disability.";
            // The total score travels as text exactly as the user-facing field holds it, into the
            // PDF, mVISAP and the patient record.
            String resul_visap = VisaP.edresulvp.getText().toString();


            // A default iText Document uses an A4 page. All showTextAligned positions below are in
            // points measured from the page's bottom-left corner.
            Document document = new Document();
            // FileOutputStream creates or truncates the file at sdcardhtmlpath. If the path cannot
            // be opened, the exception skips all drawing and saving and the method returns false.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));
            document.addAuthor(autor);
            document.addTitle(titulo);
            document.open();
            // chapterFont (12 pt, black) is used for header values and the higher-scoring options.
            // reda (12 pt, red) marks the lower-scoring options. red and chapterFontE (17 pt) are
            // for items 1 to 6, and resultado (17 pt, red) is for the total.
            Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);
            Font Fontpontos = FontFactory.getFont("Helvetica", 10, Font.BOLDITALIC);
            Font chapterFontE = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC);
            Font red = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);
            Font reda = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC, BaseColor.RED);
            Font resultado = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);
            Font normal = FontFactory.getFont("Helvetica", 12, Font.NORMAL);

            //VERIFICA A PARTE 1
            if (stgp1.equalsIgnoreCase("0") || stgp1.equalsIgnoreCase("1") || stgp1.equalsIgnoreCase("2") ||
                    stgp1.equalsIgnoreCase("3") || stgp1.equalsIgnoreCase("4") || stgp1.equalsIgnoreCase("5")) {
                fonte1 = red;
            } else {
                fonte1 = chapterFontE;
            }
            //VERIFICA A PARTE 2
            if (stgp2.equalsIgnoreCase("0") || stgp2.equalsIgnoreCase("1") || stgp2.equalsIgnoreCase("2") ||
                    stgp2.equalsIgnoreCase("3") || stgp2.equalsIgnoreCase("4") || stgp2.equalsIgnoreCase("5")) {
                fonte2 = red;
            } else {
                fonte2 = chapterFontE;
            }
            //VERIFICA A PARTE 3
            if (stgp3.equalsIgnoreCase("0") || stgp3.equalsIgnoreCase("1") || stgp3.equalsIgnoreCase("2") ||
                    stgp3.equalsIgnoreCase("3") || stgp3.equalsIgnoreCase("4") || stgp3.equalsIgnoreCase("5")) {
                fonte3 = red;
            } else {
                fonte3 = chapterFontE;
            }
            //VERIFICA A PARTE 4
            if (stgp4.equalsIgnoreCase("0") || stgp4.equalsIgnoreCase("1") || stgp4.equalsIgnoreCase("2") ||
                    stgp4.equalsIgnoreCase("3") || stgp4.equalsIgnoreCase("4") || stgp4.equalsIgnoreCase("5")) {
                fonte4 = red;
            } else {
                fonte4 = chapterFontE;
            }
            //VERIFICA A PARTE 5
            if (stgp5.equalsIgnoreCase("0") || stgp5.equalsIgnoreCase("1") || stgp5.equalsIgnoreCase("2") ||
                    stgp5.equalsIgnoreCase("3") || stgp5.equalsIgnoreCase("4") || stgp5.equalsIgnoreCase("5")) {
                fonte5 = red;
            } else {
                fonte5 = chapterFontE;
            }
            //VERIFICA A PARTE 6
            if (stgp6.equalsIgnoreCase("0") || stgp6.equalsIgnoreCase("1") || stgp6.equalsIgnoreCase("2") ||
                    stgp6.equalsIgnoreCase("3") || stgp6.equalsIgnoreCase("4") || stgp6.equalsIgnoreCase("5")) {
                fonte6 = red;
            } else {
                fonte6 = chapterFontE;
            }

            // Text added through the direct content layer is drawn at absolute positions,
            // independent of the flowing text that HTMLWorker adds to the document.
            PdfContentByte cb1 = writer.getDirectContent();
            // HTMLWorker adds the parsed form template to the document's normal flow, starting at
            // the top margin of the current page.
            HTMLWorker htmlWorker = new HTMLWorker(document);
            //VERIFICA O IDIOMA PARA RECEBER OS DADOS EM INGLES OU PORTUGUES!
            String en = Locale.getDefault().getLanguage();
            // Only a device language of exactly "en" gets the English layout. Every other
            // language, for example "es", falls through to the Portuguese template, coordinates
            // and stored point values.
            if (en.equals("en")) {
                //GERA PDF EM INGLES
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 724, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 113, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 385, 697, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 404, 680, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 85, 669, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 345, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal), 300, 730, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 394, 730, 0);
                //PARTE 1
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp1min + " min", fonte1), 227, 590, 0);
                q1 = stgp1min;
                //PARTE 2
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp2, fonte2), 227, 535, 0);
                q2 = stgp2;
                //PARTE 3
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp3, fonte3), 227, 460, 0);
                q3 = stgp3;
                //PARTE 4
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp4, fonte4), 480, 590, 0);
                q4 = stgp4;
                //PARTE 5
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp5, fonte5), 480, 535, 0);
                q5 = stgp5;
                //PARTE 6
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp6, fonte6), 480, 460, 0);
                q6 = stgp6;

                //PARTE 7
                if (VisaP.rb[0].isChecked()) {
                    // In item 7 the first two options use red reda and the last two use black
                    // chapterFont. In each item 8 group the first three options use red and the
                    // last two use black.
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7a, reda), 54, 370, 0);
                    q7 = srb7a;
                }
                if (VisaP.rb[1].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7b, reda), 54, 370, 0);
                    q7 = srb7b;
                }
                if (VisaP.rb[2].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7c, chapterFont), 54, 370, 0);
                    q7 = srb7c;
                }
                if (VisaP.rb[3].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7d, chapterFont), 54, 370, 0);
                    q7 = srb7d;
                }
                //PARTE 8a
                if (VisaP.rb[4].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8a, reda), 54, 308, 0);
                    q8a = srb8a;
                }
                if (VisaP.rb[5].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8b, reda), 54, 308, 0);
                    q8a = srb8b;
                }
                if (VisaP.rb[6].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8c, reda), 54, 308, 0);
                    q8a = srb8c;
                }
                if (VisaP.rb[7].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8d, chapterFont), 54, 308, 0);
                    q8a = srb8d;
                }
                if (VisaP.rb[8].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8e, chapterFont), 54, 308, 0);
                    q8a = srb8e;
                }
                //PARTE 8b
                if (VisaP.rb[9].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8a, reda), 54, 228, 0);
                    q8b = srb8a;
                }
                if (VisaP.rb[10].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8b, reda), 54, 228, 0);
                    q8b = srb8b;
                }
                if (VisaP.rb[11].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8c, reda), 54, 228, 0);
                    q8b = srb8c;
                }
                if (VisaP.rb[12].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8d, chapterFont), 54, 228, 0);
                    q8b = srb8d;
                }
                if (VisaP.rb[13].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8e, chapterFont), 54, 228, 0);
                    q8b = srb8e;
                }
                //PARTE 8c
                if (VisaP.rb[14].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8a, reda), 54, 149, 0);
                    q8c = srb8a;
                }
                if (VisaP.rb[15].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8b, reda), 54, 149, 0);
                    q8c = srb8b;
                }
                if (VisaP.rb[16].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8c, reda), 54, 149, 0);
                    q8c = srb8c;
                }
                if (VisaP.rb[17].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8d, chapterFont), 54, 149, 0);
                    q8c = srb8d;
                }
                if (VisaP.rb[18].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8e, chapterFont), 54, 149, 0);
                    q8c = srb8e;
                }
                //RESULTADO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(resul_visap, resultado), 295, 60, 0);
                // Here the template is parsed after every absolute text has been drawn, so all of
                // that text lands on the first page.
                htmlWorker.parse(new StringReader(HtmlVisap.htmlvisap_en));
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos_en, Fontpontos), 58, 805, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa_en, Fontpontos), 58, 790, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosb_en, Fontpontos), 58, 775, 0);
            } else {
                //GERA PDF EM PORTUGUES
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 724, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 154, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 398, 697, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 421, 680, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 105, 669, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 330, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Data da Avaliação: ", normal), 300, 730, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 404, 730, 0);
                //PARTE 1
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp1min + " min", fonte1), 227, 582, 0);
                q1 = stgp1min;
                //PARTE 2
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp2, fonte2), 227, 509, 0);
                q2 = stgp2;
                //PARTE 3
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp3, fonte3), 227, 419, 0);
                q3 = stgp3;
                //PARTE 4
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp4, fonte4), 480, 582, 0);
                q4 = stgp4;
                //PARTE 5
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp5, fonte5), 480, 509, 0);
                q5 = stgp5;
                //PARTE 6
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp6, fonte6), 480, 419, 0);
                q6 = stgp6;

                //PARTE 7
                if (VisaP.rb[0].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7a, reda), 54, 317, 0);
                    // This branch stores the item's point value rather than the label. Choosing
                    // rb[1] prints srb7b but saves "4", so records from the two languages hold
                    // different kinds of values.
                    q7 = "0";
                }
                if (VisaP.rb[1].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7b, reda), 54, 317, 0);
                    q7 = "4";
                }
                if (VisaP.rb[2].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7c, chapterFont), 54, 317, 0);
                    q7 = "7";
                }
                if (VisaP.rb[3].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7d, chapterFont), 54, 317, 0);
                    q7 = "10";
                }
                //PARTE 8a
                if (VisaP.rb[4].isChecked()) {
                    // For 8a the stored points grow as 0, 7, 14, 21, 30 from rb[4] to rb[8].
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8a, reda), 54, 252, 0);
                    q8a = "0";
                }
                if (VisaP.rb[5].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8b, reda), 54, 252, 0);
                    q8a = "7";
                }
                if (VisaP.rb[6].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8c, reda), 54, 252, 0);
                    q8a = "14";
                }
                if (VisaP.rb[7].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8d, chapterFont), 54, 252, 0);
                    q8a = "21";
                }
                if (VisaP.rb[8].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8e, chapterFont), 54, 252, 0);
                    q8a = "30";
                }
                //PARTE 8b
                if (VisaP.rb[9].isChecked()) {
                    // For 8b the stored points grow as 0, 4, 10, 14, 20 from rb[9] to rb[13].
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8a, reda), 54, 154, 0);
                    q8b = "0";
                }
                if (VisaP.rb[10].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8b, reda), 54, 154, 0);
                    q8b = "4";
                }
                if (VisaP.rb[11].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8c, reda), 54, 154, 0);
                    q8b = "10";
                }
                if (VisaP.rb[12].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8d, chapterFont), 54, 154, 0);
                    q8b = "14";
                }
                if (VisaP.rb[13].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8e, chapterFont), 54, 154, 0);
                    q8b = "20";
                }
                //PARTE 8c
                if (VisaP.rb[14].isChecked()) {
                    // For 8c the stored points grow as 0, 2, 5, 7, 10 from rb[14] to rb[18]. The
                    // text is drawn at y 71, close to the bottom of the page.
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8a, reda), 54, 71, 0);
                    q8c = "0";
                }
                if (VisaP.rb[15].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8b, reda), 54, 71, 0);
                    q8c = "2";
                }
                if (VisaP.rb[16].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8c, reda), 54, 71, 0);
                    q8c = "5";
                }
                if (VisaP.rb[17].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8d, chapterFont), 54, 71, 0);
                    q8c = "7";
                }
                if (VisaP.rb[18].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8e, chapterFont), 54, 71, 0);
                    q8c = "10";
                }
                //RESULTADO
                htmlWorker.parse(new StringReader(HtmlVisap.htmlvisap));
                // In the Portuguese layout the total sits near the top right (y 744), with the
                // footnote just below it at y 724 to 704.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(resul_visap, resultado), 335, 744, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos, Fontpontos), 58, 724, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa, Fontpontos), 58, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosb, Fontpontos), 58, 704, 0);

            }
            // Closing the document writes out the PDF. It must happen before the records are saved
            // so that the stored path points to a complete file.
            document.close();

            // Both branches fill every q field they can before this point. The record takes the
            // name used in the PDF, the eleven item values and the total score text.
            mVISAP m = new mVISAP(nome, q1, q2, q3, q4, q5, q6, q7, q8a, q8b, q8c, resul_visap);
            m.save();

            // The Intent extra is read a third time so the record type matches the branch that
            // chose the name and the header fields.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);

            if (isOutcome) {
                // Outcome records keep only the name, evaluation date, score, the "VISA P" label
                // and the file path.
                newPatient p = new newPatient(nome, date, resul_visap, "VISA P", sdcardhtmlpath);
                p.save();
            } else {
                // Reads Dados' views again instead of the copied fields, so the record holds their
                // current text. It stores the name, sex, limb, date field, score and path along
                // with the label and evaluation date.
                Patient p = new Patient(Dados.ednome.getText().toString(), "VISA P", date, Dados.txtviewsex.getText().toString(),
                        Dados.txtdominate.getText().toString(), Dados.eddata.getText().toString(), resul_visap, sdcardhtmlpath);
                p.save();
            }

            return true;
        } catch (Exception e) {
            // Every failure returns false, whether it is a storage error, an iText error or an
            // exception from a static field that is null. The click handler turns this into the
            // "PDF not created" toast.
            return false;
        }
    }

}

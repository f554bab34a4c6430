/*
 * Shows the total score of a twelve-question shoulder questionnaire, read from the static fields
 * of Tso, and on request writes it to a PDF and saves database records. onCreate fills in the
 * name, the score text and a progress circle, then wires two buttons: one only returns to
 * HomeActivity, the other also calls geraPDF. geraPDF reads patient data either from the launching
 * intent, when the isOutcome extra is true, or from the static views of Dados. It draws the
 * spinner answers from Tso.sp at fixed page coordinates around HTML text from HtmlTso, then saves
 * an mTSO row and a patient record that points at the file.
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
import br.com.bratetra.physioq.model.mTSO;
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

public class ResultadoTso extends AppCompatActivity {
    /**
     * Per-answer fonts set by geraPDF: the red 15-point font when the matching spinner reads Não
     * (ignoring case), otherwise the plain 15-point bold italic font.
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
    /**
     * Demographic strings drawn in the PDF header. In the outcome case all are set to empty
     * strings except nome, which comes from the nome_oc extra.
     */
    String data;
    String nome;
    String email;
    String sex;
    String membro;
    String tto;
    String cirurgia;
    /**
     * Answers copied from the spinners while they are drawn, then handed to the mTSO record.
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
    /**
     * Copy of the isOutcome intent extra, false when the extra is absent; geraPDF reads it again
     * before each branch.
     */
    boolean isOutcome;
    /**
     * Full path of the PDF built in geraPDF, also stored in the newPatient or Patient record.
     */
    String sdcardhtmlpath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_tso);
        // When true, the displayed name comes from the intent rather than from the static Dados
        // views.
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        if (isOutcome) {
            String nome = getIntent().getStringExtra("nome_oc");
            TextView nometso = (TextView) findViewById(R.id.nometso);
            nometso.setText(nome);
        } else {
            TextView nometso = (TextView) findViewById(R.id.nometso);
            // Reads the live text of the static Dados name view, so that view must already exist
            // in this process.
            nometso.setText(Dados.ednome.getText());
        }
        TextView tvt = (TextView) findViewById(R.id.pontostso);
        tvt.setText(Tso.tv.getText());
        String stvt = Tso.tv.getText().toString();
        // The score text must be a plain integer; new Integer throws NumberFormatException
        // otherwise, and onCreate does not catch it.
        int nIntFromET = new Integer(stvt);
        MagicProgressCircle mgpc = (MagicProgressCircle) findViewById(R.id.rtso);
        // Maps the 0 to 100 score onto the circle's 0 to 1 range: a score of 75 gives 0.75. The
        // float divisor avoids integer division, which would give 0 for every score below 100.
        mgpc.setPercent(nIntFromET/100f);
        FrameLayout fm = (FrameLayout) findViewById(R.id.novo);
        fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only starts HomeActivity; finish is not called, so this activity stays on the
                // back stack.
                Intent it = new Intent(ResultadoTso.this, HomeActivity.class);
                startActivity(it);
            }
        });
        FrameLayout fp = (FrameLayout) findViewById(R.id.apdf);
        fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HomeActivity is started before the PDF is generated. geraPDF catches every
                // exception itself, and the toast tells whether a file was written.
                Intent ita = new Intent(ResultadoTso.this, HomeActivity.class);
                startActivity(ita);
                // geraPDF runs on the main thread inside the click handler, so the toast appears
                // only after the file is written and the records are saved, or after the first
                // failure.
                Toast.makeText(ResultadoTso.this, getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Builds the PDF, then saves an mTSO row and either a newPatient or a Patient record. Any
     * exception skips all later steps, is logged and returns false.
     */
    public boolean geraPDF() {
        try {
            // Output goes to a PhysioQ folder at the root of external storage. The result of
            // mkdirs is not checked, so a folder that could not be made shows up as an exception
            // from FileOutputStream, which the catch below handles.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhysioQ");
            if (!root.exists()) {
                root.mkdirs();
            }
            String titulo  = getString(R.string.titulo_tso);

            Date hora = new Date();
            // Hours, minutes and seconds are not zero-padded, so a time of 9:05:07 becomes 9h5m7s
            // in the file name.
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());

            // No Locale is passed, so day and month names follow the device's default locale; this
            // string is used in the file name, the PDF header and both saved records.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());

            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome) {
               email = "";
               tto ="";
               membro="";
               data="";
               sex="";
               cirurgia="";
               nome =getIntent().getStringExtra("nome_oc");
                // Separators in the name become underscores, so the name cannot add directory
                // levels. With name a/b at 9:05:07 the file is a_b - title - 9h5m7s - date.pdf
                // inside PhysioQ.
                sdcardhtmlpath = root.getPath() + File.separator
                        + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s - " + date + ".pdf";
            } else {
                // Each value is the current text of a static Dados view, read at click time.
                nome = Dados.ednome.getText().toString();
                email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                membro = Dados.txtdominate.getText().toString();
                data = Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia = Dados.edcirurgia.getText().toString();
                sdcardhtmlpath = root.getPath() + File.separator
                        + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s - " + date + ".pdf";
            }

            String autor = getString(R.string.app_name);
            // Tso.sp must hold at least twelve spinners, each with a selected item; a null
            // selection or a short array throws here and ends in the catch before any file is
            // opened.
            String sp1 = Tso.sp[0].getSelectedItem().toString();
            String sp2 = Tso.sp[1].getSelectedItem().toString();
            String sp3 = Tso.sp[2].getSelectedItem().toString();
            String sp4 = Tso.sp[3].getSelectedItem().toString();
            String sp5 = Tso.sp[4].getSelectedItem().toString();
            String sp6 = Tso.sp[5].getSelectedItem().toString();
            String sp7 = Tso.sp[6].getSelectedItem().toString();
            String sp8 = Tso.sp[7].getSelectedItem().toString();
            String sp9 = Tso.sp[8].getSelectedItem().toString();
            String sp10 = Tso.sp[9].getSelectedItem().toString();
            String sp11 = Tso.sp[10].getSelectedItem().toString();
            String sp12 = Tso.sp[11].getSelectedItem().toString();
            // The Portuguese footnote is split into two strings drawn 10 points apart, because
            // showTextAligned draws a single line and does not wrap.
            String pontos = "* Apontuação total do questionário pode variar de 0 a 100 %, sendo que quanto maior";
            String pontosa = "a pontuação, melhor a situação funcional do paciente. ";
            String pontos_en = "* Original score: 0% = worst and 100% = best. ";
            String resul = Tso.tv.getText().toString();
            Document document = new Document();
            // Opening the stream creates the file at once. A new Document uses the default page
            // size, and every position below is in points measured from the bottom-left corner of
            // the page.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));
            document.addAuthor(autor);
            document.addTitle(titulo);
            document.open();

            // chapterFont is used for header values, chapterFontE for ordinary answers, red for
            // Não answers, resultado for the score and normal for the date label.
            Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);
            Font chapterFontE = FontFactory.getFont("Helvetica", 15, Font.BOLDITALIC);
            Font red = FontFactory.getFont("Helvetica", 15, Font.BOLDITALIC, BaseColor.RED);
            Font resultado = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);
            Font normal = FontFactory.getFont("Helvetica", 12, Font.NORMAL);

                // Each answer picks its font on its own, so for example a Não on question 3 and a
                // Sim on question 4 give a red answer 3 and a plain answer 4.
                if (sp1.equalsIgnoreCase("Não")) {
                    fonte1 = red;
                } else {
                    fonte1 = chapterFontE;
                }
                if (sp2.equalsIgnoreCase("Não")) {
                    fonte2 = red;
                } else {
                    fonte2 = chapterFontE;
                }
                if (sp3.equalsIgnoreCase("Não")) {
                    fonte3 = red;
                } else {
                    fonte3 = chapterFontE;
                }
                if (sp4.equalsIgnoreCase("Não")) {
                    fonte4 = red;
                } else {
                    fonte4 = chapterFontE;
                }
                if (sp5.equalsIgnoreCase("Não")) {
                    fonte5 = red;
                } else {
                    fonte5 = chapterFontE;
                }
                if (sp6.equalsIgnoreCase("Não")) {
                    fonte6 = red;
                } else {
                    fonte6 = chapterFontE;
                }
                if (sp7.equalsIgnoreCase("Não")) {
                    fonte7 = red;
                } else {
                    fonte7 = chapterFontE;
                }
                if (sp8.equalsIgnoreCase("Não")) {
                    fonte8 = red;
                } else {
                    fonte8 = chapterFontE;
                }
                if (sp9.equalsIgnoreCase("Não")) {
                    fonte9 = red;
                } else {
                    fonte9 = chapterFontE;
                }
                if (sp10.equalsIgnoreCase("Não")) {
                    fonte10 = red;
                } else {
                    fonte10 = chapterFontE;
                }
                if (sp11.equalsIgnoreCase("Não")) {
                    fonte11 = red;
                } else {
                    fonte11 = chapterFontE;
                }
                if (sp12.equalsIgnoreCase("Não")) {
                    fonte12 = red;
                } else {
                    fonte12 = chapterFontE;
                }
            // Direct content draws text at absolute positions, separate from the flowing text that
            // HTMLWorker adds to the document.
            PdfContentByte cb1 = writer.getDirectContent();
            HTMLWorker htmlWorker = new HTMLWorker(document);

            // Only the language code "en" picks the English layout; every other device language
            // uses the Portuguese layout and template.
            String en = Locale.getDefault().getLanguage();
            if (en.equals("en")) {
                // The header values sit at fixed x and y positions next to labels that come from
                // the English template, so editing HtmlTso.htmltso_en without moving these numbers
                // misaligns them.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 113, 669, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 385, 679, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 404, 660, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 85, 651, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 345, 695, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal), 300, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 394, 714, 0);
                // The answers run down one column at x 395, from y 580 for question 1 to y 80 for
                // question 12.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp1, fonte1), 395, 580, 0);
                q1 = sp1;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp2, fonte2), 395, 538, 0);
                q2 = sp2;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp3, fonte3), 395, 495, 0);
                q3 = sp3;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp4, fonte4), 395, 454, 0);
                q4 = sp4;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp5, fonte5), 395, 409, 0);
                q5 = sp5;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp6, fonte6), 395, 355, 0);
                q6 = sp6;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp7, fonte7), 395, 297, 0);
                q7 = sp7;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp8, fonte8), 395, 245, 0);
                q8 = sp8;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp9, fonte9), 395, 207, 0);
                q9 = sp9;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp10, fonte10), 395, 160, 0);
                q10 = sp10;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp11, fonte11), 395, 120, 0);
                q11 = sp11;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp12, fonte12), 395, 80, 0);
                q12 = sp12;
                // The template is parsed after the answers are drawn, and its text flows from the
                // top of the document.
                htmlWorker.parse(new StringReader(HtmlTso.htmltso_en));
                // The score and the English footnote are drawn after the template has been laid
                // out.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(resul + " %", resultado), 298, 712, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos_en, chapterFont), 58, 680, 0);
            } else {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 687, 0);
                // The Portuguese header uses different x offsets from the English one, to fit the
                // Portuguese labels of the template.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 154, 669, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 397, 679, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 424, 660, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 105, 651, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 330, 695, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Data da Avaliação: ", normal), 300, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 404, 714, 0);
                // Questions 1 to 10 are drawn before the template is parsed, at y positions from
                // 585 down to 77.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp1, fonte1), 395, 585, 0);
                q1 = sp1;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp2, fonte2), 395, 544, 0);
                q2 = sp2;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp3, fonte3), 395, 490, 0);
                q3 = sp3;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp4, fonte4), 395, 428, 0);
                q4 = sp4;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp5, fonte5), 395, 370, 0);
                q5 = sp5;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp6, fonte6), 395, 308, 0);
                q6 = sp6;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp7, fonte7), 395, 253, 0);
                q7 = sp7;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp8, fonte8), 395, 197, 0);
                q8 = sp8;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp9, fonte9), 395, 147, 0);
                q9 = sp9;
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp10, fonte10), 395, 77, 0);
                q10 = sp10;
                // The Portuguese template is parsed between question 10 and question 11.
                htmlWorker.parse(new StringReader(HtmlTso.htmltso));
                // Answers 11 and 12, the score and the two footnote lines are drawn after the
                // parse, at heights from 767 to 549, so they fall on whichever page is current
                // once the HTML has been laid out.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp11, fonte11), 395, 767, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sp12, fonte12), 395, 717, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(resul + " %", resultado), 332, 594, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos, chapterFont), 58, 559, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa, chapterFont), 58, 549, 0);
            }
            // Closing writes out and finishes the file; the records below are saved only after
            // this, so the stored path names a finished PDF.
            document.close();

            // The mTSO row takes the name, the q fields and the score text; it is saved before the
            // patient record, so a failure here skips the patient record as well.
            new mTSO(nome, q1, q2, q3, q4,
                    q5, q6, q7, q8, q9, q10, q11, q12, resul).save();
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome) {
            // The outcome record keeps only the name, the date string, the score, the TSO tag and
            // the file path.
            new newPatient(nome, date, resul, "TSO", sdcardhtmlpath).save();
            }else{
            // The Patient record reads the Dados views again instead of using the locals, and it
            // also stores sex, dominant side and the data field.
            new Patient(Dados.ednome.getText().toString(), "TSO", date, Dados.txtviewsex.getText().toString(), Dados.txtdominate.getText().toString(), Dados.eddata.getText().toString(), resul, sdcardhtmlpath).save();
            }
            return true;
        } catch (Exception e) {
            // Every failure ends here and is logged under the tag "PDFcreation"; the toast tells
            // the user.
            Log.i("PDFcreation", e.toString());
            return false;
        }
    }
}

/*
 * Shows the FAOS scores that the Faos form leaves in its static views, each as a percent label
 * beside a progress bar, with the total also on a circle. On the PDF button it writes a report and
 * stores the records. The patient header comes from the static fields of Dados, or only the name
 * from the nome_oc extra when the isOutcome extra is set. onCreate must run first, since it sets
 * the flag that geraPDF reads to choose the header source and the kind of record saved. Both
 * buttons open HomeActivity; the PDF button also shows a toast saying whether geraPDF succeeded.
 */
package br.com.bratetra.physioq.activities.ankle;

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
import br.com.bratetra.physioq.model.mFaos;
import br.com.bratetra.physioq.model.newPatient;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Paragraph;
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
 * FAOS result: the total and the five part scores of Faos as percentages, 100 meaning no
 * problems; the PDF report and the saved records.
 */
public class ResultadoFaos extends AppCompatActivity {
    /**
     * Set once in onCreate from the isOutcome extra, which is false when the extra is absent;
     * geraPDF reads it later, so it must not change between the two.
     */
    boolean isOutcome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_faos);

        // The name comes from the nome_oc extra in outcome mode, otherwise from Dados.
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        TextView nomev = (TextView) findViewById(R.id.nome_faos);
        if (isOutcome) {
            nomev.setText(getIntent().getStringExtra("nome_oc"));
        } else {
            nomev.setText(Dados.ednome.getText());
        }

        // Each score text must hold a whole number, because new Integer parses it for the bar. The
        // bar fraction is that number over 100f; for example, "75" gives 0.75.
        mostra(R.id.total_faos, Faos.tv.getText().toString(), " %");
        ((MagicProgressCircle) findViewById(R.id.mpc_faos)).setPercent(new Integer(Faos.tv.getText().toString()) / 100f);
        mostra(R.id.tdor_faos, Faos.tva.getText().toString(), " %");
        ((MagicProgressBar) findViewById(R.id.pdor_faos)).setPercent(new Integer(Faos.tva.getText().toString()) / 100f);
        mostra(R.id.tsint_faos, Faos.tvb.getText().toString(), " %");
        ((MagicProgressBar) findViewById(R.id.psint_faos)).setPercent(new Integer(Faos.tvb.getText().toString()) / 100f);
        mostra(R.id.tavd_faos, Faos.tvc.getText().toString(), " %");
        ((MagicProgressBar) findViewById(R.id.pavd_faos)).setPercent(new Integer(Faos.tvc.getText().toString()) / 100f);
        mostra(R.id.tesp_faos, Faos.tvd.getText().toString(), " %");
        ((MagicProgressBar) findViewById(R.id.pesp_faos)).setPercent(new Integer(Faos.tvd.getText().toString()) / 100f);
        mostra(R.id.tqv_faos, Faos.tve.getText().toString(), " %");
        ((MagicProgressBar) findViewById(R.id.pqv_faos)).setPercent(new Integer(Faos.tve.getText().toString()) / 100f);

        // Starts HomeActivity on top without finishing this screen.
        FrameLayout fm = (FrameLayout) findViewById(R.id.novo_faos);
        fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(ResultadoFaos.this, HomeActivity.class);
                startActivity(it);
            }
        });

        // The home screen is requested first, but startActivity only queues the launch. geraPDF
        // still runs here in the same click and reads the static views of Faos and Dados before
        // any other screen appears.
        FrameLayout fp = (FrameLayout) findViewById(R.id.pdf_faos);
        fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ita = new Intent(ResultadoFaos.this, HomeActivity.class);
                startActivity(ita);
                // A true result from geraPDF picks pdf_criado_, and false picks pdf_nao_criado.
                Toast.makeText(ResultadoFaos.this, getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a score with its unit.
     */
    private void mostra(int texto, String valor, String unidade) {
        ((TextView) findViewById(texto)).setText(valor + unidade);
    }

    /**
     * Writes the PDF (header, template, then the answers and scores), then saves the mFaos
     * record and a Patient, or a newPatient in outcome mode. Any error returns false.
     */
    public boolean geraPDF() {
        // Everything up to the last save sits in one try block. A failure at any step skips the
        // steps after it, so a failed PDF stores no records.
        try {
            // Reports go to a PhysioQ folder on external storage. The result of mkdirs is not
            // checked; if the folder is still missing, the FileOutputStream below throws and the
            // method returns false.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhysioQ");
            if (!root.exists()) {
                root.mkdirs();
            }
            String titulo = getString(R.string.titulo_faos);
            Date hora = new Date();
            // Pattern with the weekday and month abbreviated and a four-digit year, in the default
            // locale. The same string goes into the file name, the header's evaluation date and
            // both saved records.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());

            String nome, email, tto, membro, data, sex, cirurgia;
            // In outcome mode only the name is known, so the other header fields are drawn as
            // empty strings. If the nome_oc extra is missing, nome is null and the replace call
            // below throws, which returns false.
            if (isOutcome) {
                nome = getIntent().getStringExtra("nome_oc");
                email = tto = membro = data = sex = cirurgia = "";
            } else {
                nome = Dados.ednome.getText().toString();
                email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                membro = Dados.txtdominate.getText().toString();
                data = Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia = Dados.edcirurgia.getText().toString();
            }
            // File separators in the name become "_" so a name holding one cannot point into a
            // subfolder. The time is not zero-padded; for example, 9:05:07 gives "9h5m7s". Two
            // reports saved within the same second for the same name and date would share a path.
            String sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + hora.getHours() + "h"
                    + hora.getMinutes() + "m" + hora.getSeconds() + "s - " + date + ".pdf";

            Document document = new Document();
            // The writer must be bound to the document before open, because the direct content
            // used for the header belongs to it.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));
            document.addAuthor(getString(R.string.app_name));
            document.addTitle(titulo);
            document.open();
            // Bold italic marks the filled-in values and the scores; the normal font is used for
            // the labels and the item answers.
            Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);
            Font normal = FontFactory.getFont("Helvetica", 12, Font.NORMAL);
            // Text drawn on the direct content sits at absolute points, measured from the page's
            // lower-left corner, apart from the content flowing from the template.
            PdfContentByte cb1 = writer.getDirectContent();
            HTMLWorker htmlWorker = new HTMLWorker(document);

            // The header fields go next to the template's patient labels, as in the other results.
            boolean en = Locale.getDefault().getLanguage().equals("en");
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 724, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 705, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), en ? 113 : 154, 687, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), en ? 385 : 398, 697, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), en ? 404 : 421, 680, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), en ? 85 : 105, 669, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), en ? 345 : 330, 714, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(en ? "Evaluation Date:" : "Data da Avaliação:", normal), 300, 730, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 404, 730, 0);
            // The template is added as flowing content after the header has been placed on the
            // same first page.
            htmlWorker.parse(new StringReader(en ? HtmlFaos.htmlfaos_en : HtmlFaos.htmlfaos));

            // Holds 42 codes: 9 P, 7 S, 17 A, 5 SP and 4 Q. They are matched by index to Faos.sp,
            // so the codes, the loop bound and the spinner order must stay in step.
            String[] codigos = {"P1", "P2", "P3", "P4", "P5", "P6", "P7", "P8", "P9", "S1", "S2", "S3", "S4",
                    "S5", "S6", "S7", "A1", "A2", "A3", "A4", "A5", "A6", "A7", "A8", "A9", "A10", "A11",
                    "A12", "A13", "A14", "A15", "A16", "A17", "SP1", "SP2", "SP3", "SP4", "SP5", "Q1", "Q2",
                    "Q3", "Q4"};
            // The answers follow the template, one line per item, then the part scores.
            for (int i = 0; i < 42; i++) {
                // Prints the spinner's displayed option text, not its score.
                document.add(new Paragraph(codigos[i] + ": " + Faos.sp[i].getSelectedItem().toString(), normal));
            }
            document.add(new Paragraph(getString(R.string.dor_faos) + ": " + Faos.tva.getText() + " %", chapterFont));
            document.add(new Paragraph(getString(R.string.sint_faos) + ": " + Faos.tvb.getText() + " %", chapterFont));
            document.add(new Paragraph(getString(R.string.avdr_faos) + ": " + Faos.tvc.getText() + " %", chapterFont));
            document.add(new Paragraph(getString(R.string.espr_faos) + ": " + Faos.tvd.getText() + " %", chapterFont));
            document.add(new Paragraph(getString(R.string.qv_faos) + ": " + Faos.tve.getText() + " %", chapterFont));
            // The total text is kept once and reused for the Total line and for both saved
            // records.
            String total = Faos.tv.getText().toString();
            document.add(new Paragraph("Total: " + total + " %", chapterFont));

            // Closing writes out the file. The records are saved only after this point, so each
            // saved path points to a finished PDF.
            document.close();

            // Stores the name, the 42 item values q1 to q42 as strings, and the total, in item
            // order.
            new mFaos(nome,
                    String.valueOf(Faos.q1), String.valueOf(Faos.q2), String.valueOf(Faos.q3), String.valueOf(Faos.q4),
                    String.valueOf(Faos.q5), String.valueOf(Faos.q6), String.valueOf(Faos.q7), String.valueOf(Faos.q8),
                    String.valueOf(Faos.q9), String.valueOf(Faos.q10), String.valueOf(Faos.q11), String.valueOf(Faos.q12),
                    String.valueOf(Faos.q13), String.valueOf(Faos.q14), String.valueOf(Faos.q15), String.valueOf(Faos.q16),
                    String.valueOf(Faos.q17), String.valueOf(Faos.q18), String.valueOf(Faos.q19), String.valueOf(Faos.q20),
                    String.valueOf(Faos.q21), String.valueOf(Faos.q22), String.valueOf(Faos.q23), String.valueOf(Faos.q24),
                    String.valueOf(Faos.q25), String.valueOf(Faos.q26), String.valueOf(Faos.q27), String.valueOf(Faos.q28),
                    String.valueOf(Faos.q29), String.valueOf(Faos.q30), String.valueOf(Faos.q31), String.valueOf(Faos.q32),
                    String.valueOf(Faos.q33), String.valueOf(Faos.q34), String.valueOf(Faos.q35), String.valueOf(Faos.q36),
                    String.valueOf(Faos.q37), String.valueOf(Faos.q38), String.valueOf(Faos.q39), String.valueOf(Faos.q40),
                    String.valueOf(Faos.q41), String.valueOf(Faos.q42),
                    total).save();

            // Outcome mode saves a newPatient holding the name, date, total, "FAOS" and the PDF
            // path. The other mode saves a Patient with more of the patient fields read from
            // Dados.
            if (isOutcome) {
                new newPatient(nome, date, total, "FAOS", sdcardhtmlpath).save();
            } else {
                new Patient(Dados.ednome.getText().toString(), "FAOS", date, Dados.txtviewsex.getText().toString(),
                        Dados.txtdominate.getText().toString(), Dados.eddata.getText().toString(), total, sdcardhtmlpath).save();
            }
            return true;
        } catch (Exception e) {
            // Any exception gives false, whether from storage, a null name, an unset static view
            // or iText. A file opened before the failure stays on disk.
            return false;
        }
    }
}

/*
 * Shows the AOFAS scores, read from the static text views of Aofas, both as numbers and as
 * progress fractions. On request it writes a PDF report and saves the result records. In outcome
 * mode the name comes from the launching intent; otherwise the name and patient fields come from
 * the static Dados fields, so those fields must still hold values while this screen runs. Both
 * buttons start HomeActivity, and the PDF button then builds the file on the UI thread in geraPDF
 * and shows a toast saying whether it worked.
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
import br.com.bratetra.physioq.model.mAOFAS;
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
 * AOFAS result: the total (of 100) and the pain, function and alignment points of Aofas; the PDF
 * report on HtmlAofas and the saved records.
 */
public class ResultadoAofas extends AppCompatActivity {
    /**
     * Read once in onCreate and read again by geraPDF to choose where the patient data comes from
     * and which record to save.
     */
    boolean isOutcome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_aofas);

        // The name comes from the nome_oc extra in outcome mode, otherwise from Dados.
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        TextView nomev = (TextView) findViewById(R.id.nome_aofas);
        if (isOutcome) {
            nomev.setText(getIntent().getStringExtra("nome_oc"));
        } else {
            nomev.setText(Dados.ednome.getText());
        }

        // new Integer throws NumberFormatException if the text is not a whole number; a total of
        // 85 fills 0.85 of the circle.
        mostra(R.id.total_aofas, Aofas.tv.getText().toString(), "");
        ((MagicProgressCircle) findViewById(R.id.mpc_aofas)).setPercent(new Integer(Aofas.tv.getText().toString()) / 100f);
        // Each bar is divided by that part's maximum: pain 40, function 50, alignment 10, so 30
        // pain points fill 0.75 of its bar.
        mostra(R.id.tdor_aofas, Aofas.tva.getText().toString(), "");
        ((MagicProgressBar) findViewById(R.id.pdor_aofas)).setPercent(new Integer(Aofas.tva.getText().toString()) / 40f);
        mostra(R.id.tfunc_aofas, Aofas.tvb.getText().toString(), "");
        ((MagicProgressBar) findViewById(R.id.pfunc_aofas)).setPercent(new Integer(Aofas.tvb.getText().toString()) / 50f);
        mostra(R.id.talin_aofas, Aofas.tvc.getText().toString(), "");
        ((MagicProgressBar) findViewById(R.id.palin_aofas)).setPercent(new Integer(Aofas.tvc.getText().toString()) / 10f);

        // Starts HomeActivity without finishing this screen.
        FrameLayout fm = (FrameLayout) findViewById(R.id.novo_aofas);
        fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(ResultadoAofas.this, HomeActivity.class);
                startActivity(it);
            }
        });

        FrameLayout fp = (FrameLayout) findViewById(R.id.pdf_aofas);
        fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity only queues the launch, so geraPDF runs to the end on this thread
                // first and still reads this screen's intent.
                Intent ita = new Intent(ResultadoAofas.this, HomeActivity.class);
                startActivity(ita);
                Toast.makeText(ResultadoAofas.this, getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();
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
     * Writes the PDF (header, template, then the answers and scores), then saves the mAOFAS
     * record and a Patient, or a newPatient in outcome mode. Any error returns false.
     */
    public boolean geraPDF() {
        // Any exception in creating the folder or file, writing the PDF or saving the records
        // lands in the catch and returns false.
        try {
            // The result of mkdirs is ignored; if the folder is missing, the FileOutputStream
            // below throws and geraPDF returns false.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhysioQ");
            if (!root.exists()) {
                root.mkdirs();
            }
            String titulo = getString(R.string.titulo_aofas);
            // hora supplies the time of day for the file name; date is the day in the default
            // locale, as weekday, day, month and year.
            Date hora = new Date();
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());

            String nome, email, tto, membro, data, sex, cirurgia;
            // In outcome mode every field except the name is empty, so the header shows blanks
            // beside those labels.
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
            // File separators in the name become underscores so the name cannot create subfolders;
            // the time parts have no padding, for example 9h5m3s.
            String sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + hora.getHours() + "h"
                    + hora.getMinutes() + "m" + hora.getSeconds() + "s - " + date + ".pdf";

            Document document = new Document();
            // The writer must exist and the document must be opened before any direct content or
            // flowing element is written.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));
            document.addAuthor(getString(R.string.app_name));
            document.addTitle(titulo);
            document.open();
            // Bold italic is used for the patient values and the score lines; normal is used for
            // the date label and the answer lines.
            Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);
            Font normal = FontFactory.getFont("Helvetica", 12, Font.NORMAL);
            PdfContentByte cb1 = writer.getDirectContent();
            HTMLWorker htmlWorker = new HTMLWorker(document);

            // The header fields go next to the template's patient labels, as in the other results.
            boolean en = Locale.getDefault().getLanguage().equals("en");
            // Coordinates are points from the bottom left of page 1, drawn on the direct content
            // so they do not push the flowing template down; only the name and e-mail share an x
            // position in both languages.
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 724, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 705, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), en ? 113 : 154, 687, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), en ? 385 : 398, 697, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), en ? 404 : 421, 680, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), en ? 85 : 105, 669, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), en ? 345 : 330, 714, 0);
            // The evaluation date sits at y 730, above the other header values, with its label at
            // x 300 and the value at x 404.
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(en ? "Evaluation Date:" : "Data da Avaliação:", normal), 300, 730, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 404, 730, 0);
            // The template is added to the document flow starting at the top of page 1, under the
            // text already drawn at fixed points.
            htmlWorker.parse(new StringReader(en ? HtmlAofas.htmlaofas_en : HtmlAofas.htmlaofas));

            // The answers follow the template, one line per item with its points, then the scores.
            int[] pontos = {Aofas.p1, Aofas.p2, Aofas.p3, Aofas.p4, Aofas.p5, Aofas.p6, Aofas.p7, Aofas.p8, Aofas.p9};
            String unidade = " " + getString(R.string.pontos);
            // Numbers are 1-based, so i = 0 prints "1. " followed by resp[0] and p1 in brackets;
            // resp must have at least nine entries or the loop throws.
            for (int i = 0; i < 9; i++) {
                document.add(new Paragraph((i + 1) + ". " + Aofas.resp[i] + " (" + pontos[i] + ")", normal));
            }
            document.add(new Paragraph(getString(R.string.dor_aofas) + ": " + Aofas.tva.getText() + unidade, chapterFont));
            document.add(new Paragraph(getString(R.string.func_aofas) + ": " + Aofas.tvb.getText() + unidade, chapterFont));
            document.add(new Paragraph(getString(R.string.alin_aofas) + ": " + Aofas.tvc.getText() + unidade, chapterFont));
            // Read once and reused for the PDF line and both saved records.
            String total = Aofas.tv.getText().toString();
            document.add(new Paragraph("Total: " + total + unidade, chapterFont));

            // Closing finishes the file; the records below are saved only if everything up to here
            // succeeded.
            document.close();

            // Saved in both modes, with the nine item points and the total stored as strings.
            new mAOFAS(nome, String.valueOf(Aofas.p1), String.valueOf(Aofas.p2), String.valueOf(Aofas.p3),
                    String.valueOf(Aofas.p4), String.valueOf(Aofas.p5), String.valueOf(Aofas.p6), String.valueOf(Aofas.p7),
                    String.valueOf(Aofas.p8), String.valueOf(Aofas.p9), total).save();

            // Outcome mode saves a newPatient keyed by the forwarded name; otherwise a Patient
            // built by reading the Dados fields again, with the same date, total and PDF path.
            if (isOutcome) {
                new newPatient(nome, date, total, "AOFAS", sdcardhtmlpath).save();
            } else {
                new Patient(Dados.ednome.getText().toString(), "AOFAS", date, Dados.txtviewsex.getText().toString(),
                        Dados.txtdominate.getText().toString(), Dados.eddata.getText().toString(), total, sdcardhtmlpath).save();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

/*
 * Shows the scores of a finished questionnaire and, on request, writes them to a PDF under
 * external storage and saves records of the result. onCreate copies the totals from the static
 * text views of Faam into this screen's labels and progress widgets, and the name from Dados or
 * from the "nome_oc" Intent extra. The PDF button calls geraPDF, which reads the 30 spinner
 * answers in Faam.sp and the header fields from Dados. It draws them at fixed page positions
 * between HTML templates from HtmlFaam, then calls save() on an mFaam and on a Patient or a
 * newPatient. Faam and Dados therefore must hold filled-in values before this screen is opened.
 */
package br.com.bratetra.physioq.activities.ankle;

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
import br.com.bratetra.physioq.model.mFaam;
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
 * Activity for the result screen. Apart from the isOutcome flag and the outcome name, every value
 * it shows or saves is read from static members of Faam and Dados, not from its own Intent.
 */
public class ResultadoFaam extends AppCompatActivity {
    /**
     * Per-item values for the mFaam record. geraPDF rewrites each one from Faam.q1 to Faam.q29 on
     * every run, so none carry over between calls.
     */
    public String q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13, q14, q15, q16, q17, q18, q19,
            q20, q21, q22, q23, q24, q25, q26, q27, q28, q29;

    private Toolbar mToolbar;
    /**
     * fm and fp are the two tap targets. fm only returns to HomeActivity, while fp writes the PDF
     * and then returns.
     */
    private FrameLayout fm, fp, ld;
    /**
     * One font per item, reassigned on every geraPDF call from that item's selected text. The
     * thirtieth answer has no entry here because it is drawn with its own results font.
     */
    private Font fonte1, fonte2, fonte3, fonte4, fonte5, fonte6, fonte7, fonte8, fonte9,
            fonte10, fonte11, fonte12, fonte13, fonte14, fonte15, fonte16, fonte17, fonte18, fonte19,
            fonte20, fonte21, fonte22, fonte23, fonte24, fonte25, fonte26, fonte27, fonte28, fonte29;
    /**
     * Report header values. geraPDF fills them from Dados views, or sets every one except nome to
     * an empty string when isOutcome is true. sdcardhtmlpath ends up holding the full path of the
     * written PDF, which is stored with the saved patient entry.
     */
    String nome, email, membro, tto, data, sex, cirurgia, sdcardhtmlpath;
    /**
     * True means the name comes from the "nome_oc" extra and a newPatient is saved. False means
     * Dados supplies the header and a Patient is saved. It is read from the Intent in onCreate and
     * read again inside geraPDF.
     */
    boolean isOutcome;

    /**
     * Builds the result screen from Faam's current values and wires the two buttons. Nothing is
     * recomputed here: the labels and the three progress widgets mirror text that Faam already
     * shows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_faam);

        // Defaults to false when the extra is absent, so a launch without it takes the name from
        // Dados.
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);

        TextView nomea;
        // Outcome launches carry the name in the "nome_oc" extra instead of reading Dados.ednome.
        // Both paths write into the same nomefaam view.
        if (!isOutcome) {
            nomea = (TextView) findViewById(R.id.nomefaam);
            nomea.setText(Dados.ednome.getText());
        } else {
            String nome = getIntent().getStringExtra("nome_oc");
            nomea = (TextView) findViewById(R.id.nomefaam);
            nomea.setText(nome);
        }

        TextView faamt = (TextView) findViewById(R.id.pontosfaam);
        // These lines read Faam's static views directly, so those views must already hold the
        // computed scores when this activity starts. The " %" and " pontos" suffixes exist only on
        // this screen's labels.
        faamt.setText(Faam.tvt.getText());

        TextView faam = (TextView) findViewById(R.id.ad);
        faam.setText(Faam.tv.getText() + " %");

        TextView faama = (TextView) findViewById(R.id.ae);
        faama.setText(Faam.tva.getText() + " %");

        TextView faamb = (TextView) findViewById(R.id.pnf_avd);
        // tvb and tvc are shown as points, and tv and tva as percentages. geraPDF keeps the same
        // split when it draws them.
        faamb.setText(Faam.tvb.getText() + " pontos");

        TextView faamc = (TextView) findViewById(R.id.pnf_sport);
        faamc.setText(Faam.tvc.getText() + " pontos");

        TextView faamd = (TextView) findViewById(R.id.nfa);
        faamd.setText(Faam.nivel_func);

        // The total text is parsed a second time for the circle. It must be a plain integer,
        // because new Integer rejects text such as "80.5" or an empty string with a
        // NumberFormatException, which ends onCreate at this line.
        String stgt = Faam.tvt.getText().toString();
        int nIntFromET = new Integer(stgt);
        MagicProgressCircle mgpc = (MagicProgressCircle) findViewById(R.id.rfaam);
        // Dividing by 100f turns the whole-number score into the fraction given to setPercent. For
        // example, "80" gives 0.8f and "100" gives 1.0f.
        mgpc.setPercent(nIntFromET / 100f);

        String pada = Faam.tv.getText().toString();
        // Same strict parsing as the total. A tv text of "45" sets the pad bar to 0.45f.
        int iavd = new Integer(pada);
        MagicProgressBar pad;
        pad = (MagicProgressBar) findViewById(R.id.pad);
        pad.setPercent(iavd / 100f);

        String stg = Faam.tva.getText().toString();
        // The tva text is parsed the same way for the second bar. For example, "60" gives 0.6f.
        int in = new Integer(stg);
        MagicProgressBar pae;
        pae = (MagicProgressBar) findViewById(R.id.pae);
        pae.setPercent(in / 100f);

        fm = (FrameLayout) findViewById(R.id.faamnovo);
        // finish() after starting HomeActivity removes this result screen from the back stack, so
        // Back from Home does not reopen it.
        fm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent it = new Intent(ResultadoFaam.this, HomeActivity.class);
                startActivity(it);
                finish();
            }
        });

        fp = (FrameLayout) findViewById(R.id.faampdf);
        fp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // startActivity only queues the launch and does not wait for it. This activity
                // therefore keeps running through geraPDF in this same handler, and it finishes
                // only after the toast is shown.
                Intent ita = new Intent(ResultadoFaam.this, HomeActivity.class);
                startActivity(ita);

                // The return value of geraPDF picks the string resource. true selects pdf_criado_
                // and false selects pdf_nao_criado.
                Toast.makeText(ResultadoFaam.this, getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();

                // geraPDF runs on the click thread before finish(), and the toast tells whether
                // the file was written.
                finish();
            }
        });
    }

    /**
     * This writes the PDF report, then saves the per-item model and a patient entry. It reads
     * static views in Faam and Dados, so those screens' values must still be set when this runs.
     * Everything happens synchronously on the calling thread, and any exception ends the method
     * with false.
     */
    public boolean geraPDF() {
        try {
            // Reports go into a PhysioQ folder at the root of external storage. mkdirs also
            // creates any missing parent folders. Its boolean result is not checked, so a folder
            // that cannot be made shows up only when FileOutputStream tries to open the file.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhysioQ");
            if (!root.exists()) {
                root.mkdirs();
            }
            // titulo serves as both the PDF's title metadata and part of the file name. autor is
            // used only as the author metadata.
            String titulo = getString(R.string.titulo_faam);
            String autor = getString(R.string.app_name);

            // Reads the displayed text of each of the 30 spinners in Faam.sp, where index 0 is the
            // first item and index 29 the thirtieth. Faam.sp needs at least 30 entries, each with
            // a selection. getSelectedItem returns null when none is selected, and toString on
            // that null throws.
            String sp1 = Faam.sp[0].getSelectedItem().toString();
            String sp2 = Faam.sp[1].getSelectedItem().toString();
            String sp3 = Faam.sp[2].getSelectedItem().toString();
            String sp4 = Faam.sp[3].getSelectedItem().toString();
            String sp5 = Faam.sp[4].getSelectedItem().toString();
            String sp6 = Faam.sp[5].getSelectedItem().toString();
            String sp7 = Faam.sp[6].getSelectedItem().toString();
            String sp8 = Faam.sp[7].getSelectedItem().toString();
            String sp9 = Faam.sp[8].getSelectedItem().toString();
            String sp10 = Faam.sp[9].getSelectedItem().toString();
            String sp11 = Faam.sp[10].getSelectedItem().toString();
            String sp12 = Faam.sp[11].getSelectedItem().toString();
            String sp13 = Faam.sp[12].getSelectedItem().toString();
            String sp14 = Faam.sp[13].getSelectedItem().toString();
            String sp15 = Faam.sp[14].getSelectedItem().toString();
            String sp16 = Faam.sp[15].getSelectedItem().toString();
            String sp17 = Faam.sp[16].getSelectedItem().toString();
            String sp18 = Faam.sp[17].getSelectedItem().toString();
            String sp19 = Faam.sp[18].getSelectedItem().toString();
            String sp20 = Faam.sp[19].getSelectedItem().toString();
            String sp21 = Faam.sp[20].getSelectedItem().toString();
            String sp22 = Faam.sp[21].getSelectedItem().toString();
            String sp23 = Faam.sp[22].getSelectedItem().toString();
            String sp24 = Faam.sp[23].getSelectedItem().toString();
            String sp25 = Faam.sp[24].getSelectedItem().toString();
            String sp26 = Faam.sp[25].getSelectedItem().toString();
            String sp27 = Faam.sp[26].getSelectedItem().toString();
            String sp28 = Faam.sp[27].getSelectedItem().toString();
            String sp29 = Faam.sp[28].getSelectedItem().toString();
            String sp30 = Faam.sp[29].getSelectedItem().toString();

            // The five score texts are kept exactly as displayed. tv, tva and tvt get " %" only
            // when drawn, tvb and tvc are drawn bare, and ftotal is also stored without a suffix.
            String diarias = Faam.tv.getText().toString();
            String esportiva = Faam.tva.getText().toString();
            String fdiarias = Faam.tvb.getText().toString();
            String fesportivas = Faam.tvc.getText().toString();
            String ftotal = Faam.tvt.getText().toString();

            // Drawn once in the results area of either language branch, using chapterFont.
            String pontos = "* 100% ou 100 pontos indicam o nível mais alto de funcionalidade ";

            // Hour, minute and second go into the file name without padding. A report made at
            // 09:05:03 gets "9h5m3s" in its name.
            Date hora = new Date();
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());
            // No locale is passed, so the day and month names follow the device's default locale.
            // The same string appears in the file name, is drawn after "Evaluation Date:", and is
            // saved in the patient entry.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());

            // Re-read from the launching Intent here, so the branch below does not depend on
            // onCreate having set the field.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);

            // Outcome reports have no Dados fields. Every header value except the name becomes an
            // empty string, and an empty Phrase draws nothing at its position.
            if (isOutcome) {
                email = "";
                tto = "";
                membro = "";
                data = "";
                sex = "";
                cirurgia = "";
                nome = getIntent().getStringExtra("nome_oc");
                // Replacing File.separator stops a name like "x/y" from creating a subfolder. The
                // file becomes "x_y - <titulo> - 9h5m3s - <date>.pdf". The other branch builds the
                // path the same way.
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s" + " - " + date + ".pdf";
            } else {
                // Every header field comes from the static Dados views, so those views must have
                // been filled earlier in this process. Name, sex, membro and data are read from
                // them again later for the Patient record.
                nome = Dados.ednome.getText().toString();
                email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                membro = Dados.txtdominate.getText().toString();
                data = Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia = Dados.edcirurgia.getText().toString();
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s" + " - " + date + ".pdf";
            }

            // A Document created with no arguments uses iText's default A4 page of 595 by 842
            // points. Its coordinates start at the bottom-left corner, so a larger y below means
            // closer to the top.
            Document document = new Document();
            // The writer must be attached before open() so that pages go to this file.
            // FileOutputStream creates the file, or overwrites one already at that path.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));
            document.addAuthor(autor);
            document.addTitle(titulo);
            // open() starts page 1. All direct drawing and HTML parsing below must come after it.
            document.open();

            // chapterFont is the default for header text and answers. red replaces it for the two
            // flagged answer labels. resultado (17 pt) is for the scores, and resultado_30 (14 pt)
            // is for the thirtieth answer.
            Font chapterFont = FontFactory.getFont(FontFactory.HELVETICA, 12f, Font.BOLDITALIC);
            Font red = FontFactory.getFont(FontFactory.HELVETICA, 12f, Font.BOLDITALIC, BaseColor.RED);
            Font resultado = FontFactory.getFont(FontFactory.HELVETICA, 17f, Font.BOLDITALIC, BaseColor.RED);
            Font resultado_30 = FontFactory.getFont(FontFactory.HELVETICA, 14f, Font.BOLDITALIC, BaseColor.RED);
            // normal is used only for the "Evaluation Date:" label.
            Font normal = FontFactory.getFont(FontFactory.HELVETICA, 12f, Font.NORMAL);

            // HTMLWorker adds the parsed HTML to the same document, flowing from the current
            // position and opening new pages as it fills them. The page that is current after each
            // parse therefore decides where the answers drawn next will land.
            HTMLWorker htmlWorker = new HTMLWorker(document);
            // Only the exact language code "en" takes this branch. Every other language, including
            // an empty code, takes the else branch with its own labels, templates and positions.
            String en = Locale.getDefault().getLanguage();
            if (en.equals("en")) {
                // Each answer is compared case-insensitively with "Unable to do" and "Extreme
                // difficulty". A match makes its font red and anything else gets chapterFont, so
                // "extreme DIFFICULTY" in sp5 makes fonte5 red. The spinner entries must match
                // these labels word for word, apart from case.
                if (sp1.equalsIgnoreCase("Unable to do") || sp1.equalsIgnoreCase("Extreme difficulty")) {
                    fonte1 = red;
                } else {
                    fonte1 = chapterFont;
                }
                if (sp2.equalsIgnoreCase("Unable to do") || sp2.equalsIgnoreCase("Extreme difficulty")) {
                    fonte2 = red;
                } else {
                    fonte2 = chapterFont;
                }
                if (sp3.equalsIgnoreCase("Unable to do") || sp3.equalsIgnoreCase("Extreme difficulty")) {
                    fonte3 = red;
                } else {
                    fonte3 = chapterFont;
                }
                if (sp4.equalsIgnoreCase("Unable to do") || sp4.equalsIgnoreCase("Extreme difficulty")) {
                    fonte4 = red;
                } else {
                    fonte4 = chapterFont;
                }
                if (sp5.equalsIgnoreCase("Unable to do") || sp5.equalsIgnoreCase("Extreme difficulty")) {
                    fonte5 = red;
                } else {
                    fonte5 = chapterFont;
                }
                if (sp6.equalsIgnoreCase("Unable to do") || sp6.equalsIgnoreCase("Extreme difficulty")) {
                    fonte6 = red;
                } else {
                    fonte6 = chapterFont;
                }
                if (sp7.equalsIgnoreCase("Unable to do") || sp7.equalsIgnoreCase("Extreme difficulty")) {
                    fonte7 = red;
                } else {
                    fonte7 = chapterFont;
                }
                if (sp8.equalsIgnoreCase("Unable to do") || sp8.equalsIgnoreCase("Extreme difficulty")) {
                    fonte8 = red;
                } else {
                    fonte8 = chapterFont;
                }
                if (sp9.equalsIgnoreCase("Unable to do") || sp9.equalsIgnoreCase("Extreme difficulty")) {
                    fonte9 = red;
                } else {
                    fonte9 = chapterFont;
                }
                if (sp10.equalsIgnoreCase("Unable to do") || sp10.equalsIgnoreCase("Extreme difficulty")) {
                    fonte10 = red;
                } else {
                    fonte10 = chapterFont;
                }
                if (sp11.equalsIgnoreCase("Unable to do") || sp11.equalsIgnoreCase("Extreme difficulty")) {
                    fonte11 = red;
                } else {
                    fonte11 = chapterFont;
                }
                if (sp12.equalsIgnoreCase("Unable to do") || sp12.equalsIgnoreCase("Extreme difficulty")) {
                    fonte12 = red;
                } else {
                    fonte12 = chapterFont;
                }
                if (sp13.equalsIgnoreCase("Unable to do") || sp13.equalsIgnoreCase("Extreme difficulty")) {
                    fonte13 = red;
                } else {
                    fonte13 = chapterFont;
                }
                if (sp14.equalsIgnoreCase("Unable to do") || sp14.equalsIgnoreCase("Extreme difficulty")) {
                    fonte14 = red;
                } else {
                    fonte14 = chapterFont;
                }
                if (sp15.equalsIgnoreCase("Unable to do") || sp15.equalsIgnoreCase("Extreme difficulty")) {
                    fonte15 = red;
                } else {
                    fonte15 = chapterFont;
                }
                if (sp16.equalsIgnoreCase("Unable to do") || sp16.equalsIgnoreCase("Extreme difficulty")) {
                    fonte16 = red;
                } else {
                    fonte16 = chapterFont;
                }
                if (sp17.equalsIgnoreCase("Unable to do") || sp17.equalsIgnoreCase("Extreme difficulty")) {
                    fonte17 = red;
                } else {
                    fonte17 = chapterFont;
                }
                if (sp18.equalsIgnoreCase("Unable to do") || sp18.equalsIgnoreCase("Extreme difficulty")) {
                    fonte18 = red;
                } else {
                    fonte18 = chapterFont;
                }
                if (sp19.equalsIgnoreCase("Unable to do") || sp19.equalsIgnoreCase("Extreme difficulty")) {
                    fonte19 = red;
                } else {
                    fonte19 = chapterFont;
                }
                if (sp20.equalsIgnoreCase("Unable to do") || sp20.equalsIgnoreCase("Extreme difficulty")) {
                    fonte20 = red;
                } else {
                    fonte20 = chapterFont;
                }
                if (sp21.equalsIgnoreCase("Unable to do") || sp21.equalsIgnoreCase("Extreme difficulty")) {
                    fonte21 = red;
                } else {
                    fonte21 = chapterFont;
                }
                if (sp22.equalsIgnoreCase("Unable to do") || sp22.equalsIgnoreCase("Extreme difficulty")) {
                    fonte22 = red;
                } else {
                    fonte22 = chapterFont;
                }
                if (sp23.equalsIgnoreCase("Unable to do") || sp23.equalsIgnoreCase("Extreme difficulty")) {
                    fonte23 = red;
                } else {
                    fonte23 = chapterFont;
                }
                if (sp24.equalsIgnoreCase("Unable to do") || sp24.equalsIgnoreCase("Extreme difficulty")) {
                    fonte24 = red;
                } else {
                    fonte24 = chapterFont;
                }
                if (sp25.equalsIgnoreCase("Unable to do") || sp25.equalsIgnoreCase("Extreme difficulty")) {
                    fonte25 = red;
                } else {
                    fonte25 = chapterFont;
                }
                if (sp26.equalsIgnoreCase("Unable to do") || sp26.equalsIgnoreCase("Extreme difficulty")) {
                    fonte26 = red;
                } else {
                    fonte26 = chapterFont;
                }
                if (sp27.equalsIgnoreCase("Unable to do") || sp27.equalsIgnoreCase("Extreme difficulty")) {
                    fonte27 = red;
                } else {
                    fonte27 = chapterFont;
                }
                if (sp28.equalsIgnoreCase("Unable to do") || sp28.equalsIgnoreCase("Extreme difficulty")) {
                    fonte28 = red;
                } else {
                    fonte28 = chapterFont;
                }
                if (sp29.equalsIgnoreCase("Unable to do") || sp29.equalsIgnoreCase("Extreme difficulty")) {
                    fonte29 = red;
                } else {
                    fonte29 = chapterFont;
                }

                // cb1 and cb are both the writer's direct content, which draws on whatever page is
                // current at the moment of each call. Here that is page 1, before any HTML has
                // been parsed.
                PdfContentByte cb1 = writer.getDirectContent();
                // Positions are absolute points. At y 723 the name sits 119 points below the top
                // edge of the 842-point page, and the header values span y 667 to 730.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 723, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 114, 685, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 385, 689, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 409, 674, 0);//tto
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 88, 667, 0); //cirurgia
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 347, 704, 0);//sex
                // This label is drawn in code rather than taken from a template. The date follows
                // 94 points to its right, at x 394.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal), 300, 730, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 394, 730, 0);

                PdfContentByte cb = writer.getDirectContent();
                // Answers are laid out in two columns at x 187 and x 445. Each row pairs item n on
                // the left with item n+11 on the right, starting with sp1 and sp12 at y 579 and
                // ending with sp9 alone at y 114.
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp1, fonte1), 187, 579, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp12, fonte12), 445, 579, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp2, fonte2), 187, 527, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp13, fonte13), 445, 527, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp3, fonte3), 187, 448, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp14, fonte14), 445, 448, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp4, fonte4), 187, 371, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp15, fonte15), 445, 371, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp5, fonte5), 187, 318, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp16, fonte16), 445, 318, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp6, fonte6), 187, 277, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp17, fonte17), 445, 277, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp7, fonte7), 187, 235, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp18, fonte18), 445, 235, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp8, fonte8), 187, 173, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp19, fonte19), 445, 173, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp9, fonte9), 187, 114, 0);

                // Both English templates are parsed back to back. The drawing that follows lands
                // on the page that is current after htmlfaam2_en.
                htmlWorker.parse(new StringReader(HtmlFaam.htmlfaam_en));
                htmlWorker.parse(new StringReader(HtmlFaam.htmlfaam2_en));

                // These rows continue the columns on that later page: sp10/sp20 and sp11/sp21 at
                // the top, then the bare fdiarias score at x 69. After that come sp22 to sp25 on
                // the left, paired with sp26 to sp29 on the right.
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp10, fonte10), 187, 750, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp20, fonte20), 445, 750, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp11, fonte11), 187, 680, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp21, fonte21), 445, 680, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(fdiarias, resultado), 69, 533, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp22, fonte22), 187, 414, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp26, fonte26), 445, 414, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp23, fonte23), 187, 354, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp27, fonte27), 445, 354, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp24, fonte24), 187, 245, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp28, fonte28), 445, 245, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp25, fonte25), 187, 100, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp29, fonte29), 445, 100, 0);

                // After the third template, the fesportivas score, the thirtieth answer, the three
                // percentages and the footnote are drawn on the page that is current then.
                htmlWorker.parse(new StringReader(HtmlFaam.htmlfaam3_en));
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(fesportivas, resultado), 88, 708, 0);
                // The thirtieth answer never gets the red rule. It is always drawn in
                // resultado_30, whatever its text.
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp30, resultado_30), 88, 650, 0);
                // Only these three values get " %". With tv at 80, the PDF shows "80 %".
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(diarias + " %", resultado), 359, 572, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(esportiva + " %", resultado), 330, 537, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(ftotal + " %", resultado), 289, 504, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pontos, chapterFont), 58, 359, 0);

            } else {
                // Same red-or-default rule as the English branch, but matching "Incapaz de fazer"
                // or "Extrema". An English label in this branch never matches and stays in
                // chapterFont.
                if (sp1.equalsIgnoreCase("Incapaz de fazer") || sp1.equalsIgnoreCase("Extrema")) {
                    fonte1 = red;
                } else {
                    fonte1 = chapterFont;
                }
                if (sp2.equalsIgnoreCase("Incapaz de fazer") || sp2.equalsIgnoreCase("Extrema")) {
                    fonte2 = red;
                } else {
                    fonte2 = chapterFont;
                }
                if (sp3.equalsIgnoreCase("Incapaz de fazer") || sp3.equalsIgnoreCase("Extrema")) {
                    fonte3 = red;
                } else {
                    fonte3 = chapterFont;
                }
                if (sp4.equalsIgnoreCase("Incapaz de fazer") || sp4.equalsIgnoreCase("Extrema")) {
                    fonte4 = red;
                } else {
                    fonte4 = chapterFont;
                }
                if (sp5.equalsIgnoreCase("Incapaz de fazer") || sp5.equalsIgnoreCase("Extrema")) {
                    fonte5 = red;
                } else {
                    fonte5 = chapterFont;
                }
                if (sp6.equalsIgnoreCase("Incapaz de fazer") || sp6.equalsIgnoreCase("Extrema")) {
                    fonte6 = red;
                } else {
                    fonte6 = chapterFont;
                }
                if (sp7.equalsIgnoreCase("Incapaz de fazer") || sp7.equalsIgnoreCase("Extrema")) {
                    fonte7 = red;
                } else {
                    fonte7 = chapterFont;
                }
                if (sp8.equalsIgnoreCase("Incapaz de fazer") || sp8.equalsIgnoreCase("Extrema")) {
                    fonte8 = red;
                } else {
                    fonte8 = chapterFont;
                }
                if (sp9.equalsIgnoreCase("Incapaz de fazer") || sp9.equalsIgnoreCase("Extrema")) {
                    fonte9 = red;
                } else {
                    fonte9 = chapterFont;
                }
                if (sp10.equalsIgnoreCase("Incapaz de fazer") || sp10.equalsIgnoreCase("Extrema")) {
                    fonte10 = red;
                } else {
                    fonte10 = chapterFont;
                }
                if (sp11.equalsIgnoreCase("Incapaz de fazer") || sp11.equalsIgnoreCase("Extrema")) {
                    fonte11 = red;
                } else {
                    fonte11 = chapterFont;
                }
                if (sp12.equalsIgnoreCase("Incapaz de fazer") || sp12.equalsIgnoreCase("Extrema")) {
                    fonte12 = red;
                } else {
                    fonte12 = chapterFont;
                }
                if (sp13.equalsIgnoreCase("Incapaz de fazer") || sp13.equalsIgnoreCase("Extrema")) {
                    fonte13 = red;
                } else {
                    fonte13 = chapterFont;
                }
                if (sp14.equalsIgnoreCase("Incapaz de fazer") || sp14.equalsIgnoreCase("Extrema")) {
                    fonte14 = red;
                } else {
                    fonte14 = chapterFont;
                }
                if (sp15.equalsIgnoreCase("Incapaz de fazer") || sp15.equalsIgnoreCase("Extrema")) {
                    fonte15 = red;
                } else {
                    fonte15 = chapterFont;
                }
                if (sp16.equalsIgnoreCase("Incapaz de fazer") || sp16.equalsIgnoreCase("Extrema")) {
                    fonte16 = red;
                } else {
                    fonte16 = chapterFont;
                }
                if (sp17.equalsIgnoreCase("Incapaz de fazer") || sp17.equalsIgnoreCase("Extrema")) {
                    fonte17 = red;
                } else {
                    fonte17 = chapterFont;
                }
                if (sp18.equalsIgnoreCase("Incapaz de fazer") || sp18.equalsIgnoreCase("Extrema")) {
                    fonte18 = red;
                } else {
                    fonte18 = chapterFont;
                }
                if (sp19.equalsIgnoreCase("Incapaz de fazer") || sp19.equalsIgnoreCase("Extrema")) {
                    fonte19 = red;
                } else {
                    fonte19 = chapterFont;
                }
                if (sp20.equalsIgnoreCase("Incapaz de fazer") || sp20.equalsIgnoreCase("Extrema")) {
                    fonte20 = red;
                } else {
                    fonte20 = chapterFont;
                }
                if (sp21.equalsIgnoreCase("Incapaz de fazer") || sp21.equalsIgnoreCase("Extrema")) {
                    fonte21 = red;
                } else {
                    fonte21 = chapterFont;
                }
                if (sp22.equalsIgnoreCase("Incapaz de fazer") || sp22.equalsIgnoreCase("Extrema")) {
                    fonte22 = red;
                } else {
                    fonte22 = chapterFont;
                }
                if (sp23.equalsIgnoreCase("Incapaz de fazer") || sp23.equalsIgnoreCase("Extrema")) {
                    fonte23 = red;
                } else {
                    fonte23 = chapterFont;
                }
                if (sp24.equalsIgnoreCase("Incapaz de fazer") || sp24.equalsIgnoreCase("Extrema")) {
                    fonte24 = red;
                } else {
                    fonte24 = chapterFont;
                }
                if (sp25.equalsIgnoreCase("Incapaz de fazer") || sp25.equalsIgnoreCase("Extrema")) {
                    fonte25 = red;
                } else {
                    fonte25 = chapterFont;
                }
                if (sp26.equalsIgnoreCase("Incapaz de fazer") || sp26.equalsIgnoreCase("Extrema")) {
                    fonte26 = red;
                } else {
                    fonte26 = chapterFont;
                }
                if (sp27.equalsIgnoreCase("Incapaz de fazer") || sp27.equalsIgnoreCase("Extrema")) {
                    fonte27 = red;
                } else {
                    fonte27 = chapterFont;
                }
                if (sp28.equalsIgnoreCase("Incapaz de fazer") || sp28.equalsIgnoreCase("Extrema")) {
                    fonte28 = red;
                } else {
                    fonte28 = chapterFont;
                }
                if (sp29.equalsIgnoreCase("Incapaz de fazer") || sp29.equalsIgnoreCase("Extrema")) {
                    fonte29 = red;
                } else {
                    fonte29 = chapterFont;
                }

                // Same header values and fonts as the English branch, at shifted positions. For
                // example, data is at x 154 instead of 114, and sex is at y 714 instead of 704.
                PdfContentByte cb1 = writer.getDirectContent();
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 724, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 154, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 398, 697, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 424, 677, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 105, 669, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 330, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal), 300, 730, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 394, 730, 0);

                // In this branch, page 1 holds sp1 to sp8 paired with sp12 to sp19, then sp11
                // alone at y 150. sp9 and sp10 are moved to the page after htmlfaam.
                PdfContentByte cb = writer.getDirectContent();
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp1, fonte1), 187, 579, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp12, fonte12), 445, 579, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp2, fonte2), 187, 527, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp13, fonte13), 445, 527, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp3, fonte3), 187, 458, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp14, fonte14), 445, 458, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp4, fonte4), 187, 399, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp15, fonte15), 445, 399, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp5, fonte5), 187, 355, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp16, fonte16), 445, 355, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp6, fonte6), 187, 315, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp17, fonte17), 445, 315, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp7, fonte7), 187, 269, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp18, fonte18), 445, 269, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp8, fonte8), 187, 209, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp19, fonte19), 445, 209, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp11, fonte11), 187, 150, 0);

                // Only one template is parsed here before the next group of answers, so those
                // answers land on the page that is current after htmlfaam.
                htmlWorker.parse(new StringReader(HtmlFaam.htmlfaam));
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(fdiarias, resultado), 69, 445, 0);

                // On this page the rows run sp9/sp20 and sp10/sp21, then sp22 to sp24 paired with
                // sp26 to sp28. sp25 and sp29 are held for the results page.
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp9, fonte9), 187, 650, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp20, fonte20), 445, 650, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp10, fonte10), 187, 570, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp21, fonte21), 445, 570, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp22, fonte22), 187, 254, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp26, fonte26), 445, 254, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp23, fonte23), 187, 168, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp27, fonte27), 445, 168, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp24, fonte24), 187, 90, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp28, fonte28), 445, 90, 0);

                htmlWorker.parse(new StringReader(HtmlFaam.htmlfaam2));

                // The results page carries the bare fesportivas score, the thirtieth answer,
                // sp25/sp29 at y 607, the three percentages and the footnote.
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(fesportivas, resultado), 88, 442, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp30, resultado_30), 88, 389, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp25, fonte25), 187, 607, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(sp29, fonte29), 445, 607, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(diarias + " %", resultado), 344, 313, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(esportiva + " %", resultado), 357, 279, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(ftotal + " %", resultado), 297, 244, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pontos, chapterFont), 58, 208, 0);

                // In this branch the third template is parsed last, with nothing drawn after it.
                // In the English branch it comes before the final drawing.
                htmlWorker.parse(new StringReader(HtmlFaam.htmlfaam3));
            }
            // close() writes the last page and the file's closing structures. Until this call the
            // file on disk is incomplete.
            document.close();

            // Each Faam answer value of 5 is stored as "N/A", and any other value as its decimal
            // text, so 3 becomes "3" and 5 becomes "N/A". Only the 29 item values are converted;
            // Faam.q30 goes to mFaam unchanged.
            if (Faam.q1 == 5) {
                q1 = "N/A";
            } else {
                q1 = String.valueOf(Faam.q1);
            }
            if (Faam.q2 == 5) {
                q2 = "N/A";
            } else {
                q2 = String.valueOf(Faam.q2);
            }
            if (Faam.q3 == 5) {
                q3 = "N/A";
            } else {
                q3 = String.valueOf(Faam.q3);
            }
            if (Faam.q4 == 5) {
                q4 = "N/A";
            } else {
                q4 = String.valueOf(Faam.q4);
            }
            if (Faam.q5 == 5) {
                q5 = "N/A";
            } else {
                q5 = String.valueOf(Faam.q5);
            }
            if (Faam.q6 == 5) {
                q6 = "N/A";
            } else {
                q6 = String.valueOf(Faam.q6);
            }
            if (Faam.q7 == 5) {
                q7 = "N/A";
            } else {
                q7 = String.valueOf(Faam.q7);
            }
            if (Faam.q8 == 5) {
                q8 = "N/A";
            } else {
                q8 = String.valueOf(Faam.q8);
            }
            if (Faam.q9 == 5) {
                q9 = "N/A";
            } else {
                q9 = String.valueOf(Faam.q9);
            }
            if (Faam.q10 == 5) {
                q10 = "N/A";
            } else {
                q10 = String.valueOf(Faam.q10);
            }
            if (Faam.q11 == 5) {
                q11 = "N/A";
            } else {
                q11 = String.valueOf(Faam.q11);
            }
            if (Faam.q12 == 5) {
                q12 = "N/A";
            } else {
                q12 = String.valueOf(Faam.q12);
            }
            if (Faam.q13 == 5) {
                q13 = "N/A";
            } else {
                q13 = String.valueOf(Faam.q13);
            }
            if (Faam.q14 == 5) {
                q14 = "N/A";
            } else {
                q14 = String.valueOf(Faam.q14);
            }
            if (Faam.q15 == 5) {
                q15 = "N/A";
            } else {
                q15 = String.valueOf(Faam.q15);
            }
            if (Faam.q16 == 5) {
                q16 = "N/A";
            } else {
                q16 = String.valueOf(Faam.q16);
            }
            if (Faam.q17 == 5) {
                q17 = "N/A";
            } else {
                q17 = String.valueOf(Faam.q17);
            }
            if (Faam.q18 == 5) {
                q18 = "N/A";
            } else {
                q18 = String.valueOf(Faam.q18);
            }
            if (Faam.q19 == 5) {
                q19 = "N/A";
            } else {
                q19 = String.valueOf(Faam.q19);
            }
            if (Faam.q20 == 5) {
                q20 = "N/A";
            } else {
                q20 = String.valueOf(Faam.q20);
            }
            if (Faam.q21 == 5) {
                q21 = "N/A";
            } else {
                q21 = String.valueOf(Faam.q21);
            }
            if (Faam.q22 == 5) {
                q22 = "N/A";
            } else {
                q22 = String.valueOf(Faam.q22);
            }
            if (Faam.q23 == 5) {
                q23 = "N/A";
            } else {
                q23 = String.valueOf(Faam.q23);
            }
            if (Faam.q24 == 5) {
                q24 = "N/A";
            } else {
                q24 = String.valueOf(Faam.q24);
            }
            if (Faam.q25 == 5) {
                q25 = "N/A";
            } else {
                q25 = String.valueOf(Faam.q25);
            }
            if (Faam.q26 == 5) {
                q26 = "N/A";
            } else {
                q26 = String.valueOf(Faam.q26);
            }
            if (Faam.q27 == 5) {
                q27 = "N/A";
            } else {
                q27 = String.valueOf(Faam.q27);
            }
            if (Faam.q28 == 5) {
                q28 = "N/A";
            } else {
                q28 = String.valueOf(Faam.q28);
            }
            if (Faam.q29 == 5) {
                q29 = "N/A";
            } else {
                q29 = String.valueOf(Faam.q29);
            }

            // The record takes the same nome used in the file name and the raw ftotal text without
            // " %".
            mFaam modelf = new mFaam(nome, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13, q14, q15, q16, q17, q18, q19, q20,
                    q21, q22, q23, q24, q25, q26, q27, q28, q29, Faam.q30, ftotal);
            // The record is saved only after document.close() returns. Any exception from the
            // directory, the file, the PDF or the HTML parsing jumps to the catch, which returns
            // false, so neither this record nor the patient entry below is written.
            modelf.save();

            isOutcome = getIntent().getBooleanExtra("isOutcome", false);

            // Outcome reports save a newPatient with the name, formatted date, raw total, the
            // fixed "FAAM" tag and the PDF path. Patient's constructor orders its arguments
            // differently, putting the tag before the date.
            if (isOutcome) {
                newPatient modelp = new newPatient(nome, date, ftotal, "FAAM", sdcardhtmlpath);
                modelp.save();
            } else {
                // Patient takes the name, the "FAAM" tag, the date, the sex text, the txtdominate
                // text, the eddata text, the raw total and the PDF path. Several of these are read
                // again from the Dados views used for the header.
                Patient model = new Patient(Dados.ednome.getText().toString(), "FAAM", date, Dados.txtviewsex.getText().toString(),
                        Dados.txtdominate.getText().toString(), Dados.eddata.getText().toString(),
                        ftotal, sdcardhtmlpath);
                model.save();
            }

            // Reached only after the PDF is closed and both save() calls have returned. onClick
            // turns true into the success toast.
            return true;
        } catch (Exception e) {
            // The exception is discarded, so the caller sees only false. If a save() throws after
            // close(), the finished PDF stays on disk even though the method reports failure.
            return false;
        }
    }
}

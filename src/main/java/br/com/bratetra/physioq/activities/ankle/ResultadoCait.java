/*
 * Shows the two totals of a filled-in CAIT form as text and as bars on a 0–30 scale, and on
 * request turns the form into a PDF report plus database records. All answers come from static
 * views and fields of Cait. The patient header comes from static views of Dados, or, when the
 * intent extra "isOutcome" is true, from the "nome_oc" extra with every other header field left
 * blank. onCreate only reads and displays; the PDF button starts HomeActivity, runs geraPDF on the
 * main thread, shows its result as a toast and finishes. geraPDF draws the header and the checked
 * answers at fixed page coordinates around HTML parsed from HtmlCait, closes the document, then
 * saves an mCAIT record and one patient record that stores the file path.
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
import br.com.bratetra.physioq.model.mCAIT;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds no answers of its own: every value it shows or writes is read at that moment from Cait and
 * Dados, so those must still hold the finished form when onCreate and geraPDF run.
 */
public class ResultadoCait extends AppCompatActivity {

    private Toolbar mToolbar;
    /**
     * Header values for the PDF, refilled by geraPDF each time it runs. In outcome mode nome comes
     * from the intent and the other six are set to "". Otherwise all seven are copied from the
     * Dados views.
     */
    String nome;
    String email;
    String tto;
    String membro;
    String data;
    String sex;
    String cirurgia;
    /**
     * Copy of the "isOutcome" intent extra, false when the extra is absent; onCreate and geraPDF
     * both re-read it, so it always matches the intent.
     */
    boolean isOutcome;
    /**
     * Short summary of both totals stored in the patient record, for example "D: 24 E: 18" on a
     * non-English device or "R: 24 L: 18" on an English one, with the tvdireita total first.
     */
    String resul;
    String resul_en;
    /**
     * Full path of the PDF that geraPDF writes, kept so the same path can be stored in the patient
     * record after the document is closed.
     */
    String sdcardhtmlpath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_cait);

        // Same extra that geraPDF reads later, so the name shown here and the name written into
        // the PDF come from the same source.
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        if (isOutcome) {
            // Local variable that shadows the nome field; the field stays unset until geraPDF
            // assigns it.
            String nome = getIntent().getStringExtra("nome_oc");
            final TextView nomea = (TextView) findViewById(R.id.nomecait);
            nomea.setText((nome));
        }else{
            final TextView nomea = (TextView) findViewById(R.id.nomecait);
            // Takes the name straight from the Dados text field, which must still exist when this
            // screen opens.
            nomea.setText(Dados.ednome.getText());
        }

        final TextView tvtnzd = (TextView) findViewById(R.id.tvtnzd);
        // Shows the text of Cait.tvdireita unchanged with " pontos" appended, the same text the
        // bar below is computed from.
        tvtnzd.setText(Cait.tvdireita.getText() + " pontos");

        final TextView tvtnze = (TextView) findViewById(R.id.tvtnze);
        tvtnze.setText(Cait.tvesquerda.getText() + " pontos");

        String dir = Cait.tvdireita.getText().toString();
        // The total's text must be a plain integer such as "24"; anything else throws
        // NumberFormatException and onCreate fails.
        int idir = new Integer(dir);
        MagicProgressBar ptnzd = (MagicProgressBar) findViewById(R.id.ptnzd);
        // The cast to float comes before the division so the result is not truncated: 24 becomes
        // 24f / 30 = 0.8, while int division 24 / 30 would give 0. Since 30 is the highest total,
        // 0–30 maps onto the bar's 0–1 range.
        ptnzd.setPercent((float) idir / 30);//this is a float value in range 0-1.

        String esq = Cait.tvesquerda.getText().toString();
        int iesq = new Integer(esq);
        MagicProgressBar ptnze = (MagicProgressBar) findViewById(R.id.ptnze);
        // Same 0–1 mapping for the tvesquerda total, e.g. 18 / 30 = 0.6.
        ptnze.setPercent((float) iesq / 30);//this is a float value in range 0-1.

        FrameLayout fm = (FrameLayout) findViewById(R.id.novo);
        // Returns to HomeActivity without calling geraPDF, so this path makes no file and no
        // database record; finish() takes this screen off the back stack.
        fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(ResultadoCait.this, HomeActivity.class);
                startActivity(it);
                finish();

            }
        });

        FrameLayout fp = (FrameLayout) findViewById(R.id.apdf);
        fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The order of steps matters. HomeActivity is started before geraPDF runs, and
                // geraPDF runs synchronously on the main thread before finish(). The toast tells
                // whether the PDF was written.
                Intent ita = new Intent(ResultadoCait.this, HomeActivity.class);
                startActivity(ita);
                // The toast reads geraPDF's boolean: true picks pdf_criado_, false picks
                // pdf_nao_criado, so any exception inside geraPDF reaches the user only as this
                // message.
                Toast.makeText(ResultadoCait.this, ResultadoCait.this.getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();

                // finish() removes this screen, so pressing Back from HomeActivity does not return
                // to the result.
                finish();

            }
        });
    }
    /**
     * This builds a PDF with the header data, the checked answer of every group and both totals.
     * It then saves an mCAIT record plus either a newPatient (outcome mode) or a Patient record
     * that points at the PDF path. Any exception stops it and returns false.
     */
    public boolean geraPDF() {

        // One try covers directory setup, PDF drawing and both database saves. Any exception jumps
        // to the catch and the method returns false, even when the file has already been written.
        try{
            // Reports go into a PhysioQ folder at the root of external storage, created on first
            // use.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhysioQ");
            if (!root.exists()) {
                // The result of mkdirs is not checked; if the folder still does not exist, opening
                // the FileOutputStream below throws and the method returns false.
                root.mkdirs();
            }

            // The title is used both in the file name and as the PDF's title metadata.
            String titulo = getString(R.string.titulo_cait);

            // One Date instance supplies hour, minute and second, so all three parts of the file
            // name come from the same moment.
            Date hora = new Date();
            // getHours and getMinutes return local-time numbers without zero padding, so 9:05
            // gives "9" and "5". Two exports in the same second produce the same name, and the
            // FileOutputStream below then replaces the earlier file.
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());

            // SimpleDateFormat without a Locale uses the device default, so day and month names
            // follow the device language; the same df is used again for the evaluation date
            // printed in the PDF.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());

            // Reads the extra again instead of relying on the field, which yields the same mode
            // that onCreate used.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome) {
                // Outcome mode has no Dados form to read, so these six header fields are blanked;
                // they are still drawn in the PDF, as empty phrases.
                email = "";
                tto = "";
                membro = "";
                data = "";
                sex = "";
                cirurgia ="";
                nome = getIntent().getStringExtra("nome_oc");
                // Example path: <external storage>/PhysioQ/<nome> - <titulo> - 9h5m7s -
                // <date>.pdf. The name is used as typed, with each path separator as "_", so the
                // file stays in the PhysioQ folder.
                sdcardhtmlpath = root.getPath() + File.separator +
                        nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos +
                        "m" + String.valueOf(hora.getSeconds()) + "s - " + date + ".pdf";
            } else {
                // Normal mode copies the header from the static Dados views as they are right now;
                // a null view throws NullPointerException, which is caught, and the method returns
                // false.
                nome = Dados.ednome.getText().toString();
                email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                membro = Dados.txtdominate.getText().toString();
                data = Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia = Dados.edcirurgia.getText().toString();
                // Built exactly like the outcome path; only the source of the name differs, so any
                // change to the naming pattern must be made in both branches.
                sdcardhtmlpath = root.getPath() + File.separator +
                        nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos +
                        "m" + String.valueOf(hora.getSeconds()) + "s - " + date + ".pdf";
            }

            //escreve valores dos campos pdf
            String autor = getString(R.string.app_name);
            // Total strings as printed in the PDF and saved in mCAIT, e.g. "24 " followed by the
            // pontos resource; tnzd takes tvdireita and tnze takes tvesquerda.
            String tnzd = Cait.tvdireita.getText().toString() +" " + getResources().getString(R.string.pontos);
            String tnze = Cait.tvesquerda.getText().toString() +" " + getResources().getString(R.string.pontos);

            // Answer labels read from the string resources cait1a through cait9e, so they follow
            // the device language. srb1–srb6 belong to group 1, srb7–srb11 to group 2, and so on
            // up to srb37–srb41 for group 9.
            String srb1 = getResources().getString(R.string.cait1a);
            String srb2 = getResources().getString(R.string.cait1b);
            String srb3 = getResources().getString(R.string.cait1c);
            String srb4 = getResources().getString(R.string.cait1d);
            String srb5 = getResources().getString(R.string.cait1e);
            String srb6 = getResources().getString(R.string.cait1f);
            String srb7 = getResources().getString(R.string.cait2a);
            // The second label of group 2 is a fixed literal rather than a resource, so the
            // drawing code picks srb8 in the non-English branch and srb8_en in the English one; no
            // other label needs this switch.
            String srb8 = "Às vezes quando pratico esportes";
            String srb8_en = "During sport";
            String srb9 = getResources().getString(R.string.cait2c);
            String srb10 = getResources().getString(R.string.cait2d);
            String srb11 = getResources().getString(R.string.cait2e);
            String srb12 = getResources().getString(R.string.cait3a);
            String srb13 = getResources().getString(R.string.cait3b);
            String srb14 = getResources().getString(R.string.cait3c);
            String srb15 = getResources().getString(R.string.cait3d);
            String srb16 = getResources().getString(R.string.cait4a);
            String srb17 = getResources().getString(R.string.cait4b);
            String srb18 = getResources().getString(R.string.cait4c);
            String srb19 = getResources().getString(R.string.cait4d);
            String srb20 = getResources().getString(R.string.cait5a);
            String srb21 = getResources().getString(R.string.cait5b);
            String srb22 = getResources().getString(R.string.cait5c);
            String srb23 = getResources().getString(R.string.cait6a);
            String srb24 = getResources().getString(R.string.cait6b);
            String srb25 = getResources().getString(R.string.cait6c);
            String srb26 = getResources().getString(R.string.cait6d);
            String srb27 = getResources().getString(R.string.cait7a);
            String srb28 = getResources().getString(R.string.cait7b);
            String srb29 = getResources().getString(R.string.cait7c);
            String srb30 = getResources().getString(R.string.cait7d);
            String srb31 = getResources().getString(R.string.cait7e);
            String srb32 = getResources().getString(R.string.cait8a);
            String srb33 = getResources().getString(R.string.cait8b);
            String srb34 = getResources().getString(R.string.cait8c);
            String srb35 = getResources().getString(R.string.cait8d);
            String srb36 = getResources().getString(R.string.cait8e);
            String srb37 = getResources().getString(R.string.cait9a);
            String srb38 = getResources().getString(R.string.cait9b);
            String srb39 = getResources().getString(R.string.cait9c);
            String srb40 = getResources().getString(R.string.cait9d);
            String srb41 = getResources().getString(R.string.cait9e);


            // Footnote texts. The Portuguese one is drawn as a single line, while the English one
            // is split into three strings because showTextAligned draws exactly one line and never
            // wraps.
            String pontos = "* Zero representa uma instabilidade grave e 30 uma estabilidade normal.";
            String pontosa = "* The nine items generate a total score from 0 to 30 for each foot, in which 0 is the worst";
            String pontosb = "possible score, meaning severe instability, and 30 is the best possible score, meaning";
            String pontosc = "normal stability.";

            //chama pdf
            Document document = new Document();
            // The FileOutputStream creates or overwrites the file at sdcardhtmlpath. The
            // no-argument Document uses iText's default A4 page, 595 by 842 points, with the
            // origin at the bottom-left; every x and y below is in that space.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));
            // Author and title metadata are set before open().
            document.addAuthor(autor);
            document.addTitle(titulo);

            // open() must come before anything is drawn or any HTML is parsed into the document.
            document.open();

            // chapterFont prints the header values and most answers in bold italic black, and red
            // prints the answers this code highlights. resultado is the larger red face used only
            // for the two totals, and normal is used only for the "Evaluation Date:" label.
            Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);
            Font red = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC,BaseColor.RED);
            Font resultado = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC,BaseColor.RED);
            Font normal = FontFactory.getFont("Helvetica", 12, Font.NORMAL);

            // HTMLWorker adds the parsed HTML to the document's normal text flow, while the values
            // are drawn on the direct content layer at fixed positions. The two are independent,
            // so they line up only as long as these coordinates and HtmlCait's markup stay in
            // step.
            HTMLWorker htmlWorker = new HTMLWorker(document);

            // getLanguage returns only the language code, so any English locale, such as en_US or
            // en_GB, takes the English layout, and every other language takes the else branch.
            String en = Locale.getDefault().getLanguage();
            if (en.equals("en")) {

                // cb1 is the writer's direct content; everything drawn through it before the parse
                // call below goes onto the first page.
                PdfContentByte cb1 = writer.getDirectContent();
                // Header block at y 730 down to 668, near the top of the page; the English and
                // non-English branches use different x values for data, membro, tto, cirurgia and
                // sex.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 722, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 704, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 113, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 385, 695, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 404, 678, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 85, 668, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 345, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal), 300, 730, 0);
                // Formats the current time again with df rather than reusing date; both come from
                // the same pattern, so they normally read the same.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(df.format(Calendar.getInstance().getTime()), chapterFont), 394, 730, 0);

                // Group 1 in the x=300 column. All six options share one spot at y 530 and each is
                // tested on its own, so only a checked option shows. With none checked the spot
                // stays blank, and two checked ones would print on top of each other. The last
                // three options are red.
                if(Cait.rb1.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb1, chapterFont), 300, 530, 0);
                if(Cait.rb2.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb2, chapterFont), 300, 530, 0);
                if(Cait.rb3.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb3, chapterFont), 300, 530, 0);
                if(Cait.rb4.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb4, red), 300, 530, 0);
                if(Cait.rb5.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb5, red), 300, 530, 0);
                if(Cait.rb6.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb6,red), 300, 530, 0);

                // Group 1 again in the x=48 column, driven by rb7–rb12 but printing the same
                // labels srb1–srb6 at the same y, so the two columns give a pair of answers on one
                // row.
                if(Cait.rb7.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb1, chapterFont), 48, 530, 0);
                if(Cait.rb8.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb2, chapterFont), 48, 530, 0);
                if(Cait.rb9.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb3, chapterFont), 48, 530, 0);
                if(Cait.rb10.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb4, red), 48, 530, 0);
                if(Cait.rb11.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb5, red), 48, 530, 0);
                if(Cait.rb12.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb6, red), 48, 530, 0);




                // Group 2 at y 447, with rb13–rb17 at x=300 and rb18–rb22 at x=48; the second
                // option prints srb8_en here, and the last three options are red.
                if(Cait.rb13.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7, chapterFont), 300, 447, 0);
                if(Cait.rb14.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8_en, chapterFont), 300, 447, 0);
                if(Cait.rb15.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb9, red), 300, 447, 0);
                if(Cait.rb16.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb10, red), 300, 447, 0);
                if(Cait.rb17.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb11, red), 300, 447, 0);

                if(Cait.rb18.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7, chapterFont), 48, 447, 0);
                if(Cait.rb19.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8_en, chapterFont), 48, 447, 0);
                if(Cait.rb20.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb9, red), 48, 447, 0);
                if(Cait.rb21.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb10, red), 48, 447, 0);
                if(Cait.rb22.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb11, red), 48, 447, 0);




                // Group 3 at y 360, four options per column, rb23–rb26 at x=300 and rb27–rb30 at
                // x=48; the last two options are red.
                if(Cait.rb23.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb12, chapterFont), 300, 360, 0);
                if(Cait.rb24.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb13, chapterFont), 300, 360, 0);
                if(Cait.rb25.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb14, red), 300, 360, 0);
                if(Cait.rb26.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb15, red), 300, 360, 0);

                if(Cait.rb27.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb12, chapterFont), 48, 360, 0);
                if(Cait.rb28.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb13, chapterFont), 48, 360, 0);
                if(Cait.rb29.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb14, red), 48, 360, 0);
                if(Cait.rb30.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb15, red), 48, 360, 0);



                // Group 4 at y 280, rb31–rb34 at x=300 and rb35–rb38 at x=48; only the fourth
                // option is red.
                if(Cait.rb31.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb16, chapterFont), 300, 280, 0);
                if(Cait.rb32.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb17, chapterFont), 300, 280, 0);
                if(Cait.rb33.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb18, chapterFont), 300, 280, 0);
                if(Cait.rb34.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb19, red), 300, 280, 0);

                if(Cait.rb35.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb16, chapterFont), 48, 280, 0);
                if(Cait.rb36.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb17, chapterFont), 48, 280, 0);
                if(Cait.rb37.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb18, chapterFont), 48, 280, 0);
                if(Cait.rb38.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb19, red), 48, 280, 0);



                // Group 5 at y 197 has three options per column, with the second and third in red.
                if(Cait.rb39.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb20, chapterFont), 300, 197, 0);
                if(Cait.rb40.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb21, red), 300, 197, 0);
                if(Cait.rb41.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb22, red), 300, 197, 0);

                if(Cait.rb42.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb20, chapterFont), 48, 197, 0);
                if(Cait.rb43.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb21, red), 48, 197, 0);
                if(Cait.rb44.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb22, red), 48, 197, 0);





                // Group 6 at y 114 uses x=299 and x=38 instead of 300 and 48, so its answers start
                // slightly further left than the rows above; the last two options are red.
                if(Cait.rb45.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb23, chapterFont), 299, 114, 0);
                if(Cait.rb46.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb24, chapterFont), 299, 114, 0);
                if(Cait.rb47.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb25, red), 299, 114, 0);
                if(Cait.rb48.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb26, red), 299, 114, 0);


                if(Cait.rb49.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb23, chapterFont), 38, 114, 0);
                if(Cait.rb50.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb24, chapterFont), 38, 114, 0);
                if(Cait.rb51.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb25, red), 38, 114, 0);
                if(Cait.rb52.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb26, red), 38, 114, 0);


                // Parses the English HTML into the document. Drawing after this point goes to
                // whatever page is current when parsing ends, not necessarily the first, so the
                // remaining groups, the totals and the footnote are placed after this call, with y
                // restarting near the top at 769.
                htmlWorker.parse(new StringReader(HtmlCait.htmlcait_en));

                // Group 7 at y 769, with rb53–rb57 at x=300 and rb58–rb62 at x=40; the fourth and
                // fifth options are red. Groups 7–9 use the same positions in both language
                // branches.
                if(Cait.rb53.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb27, chapterFont), 300, 769, 0);
                if(Cait.rb54.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb28, chapterFont), 300, 769, 0);
                if(Cait.rb55.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb29, chapterFont), 300, 769, 0);
                if(Cait.rb56.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb30, red), 300, 769, 0);
                if(Cait.rb57.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb31, red), 300, 769, 0);


                if(Cait.rb58.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb27, chapterFont), 40, 769, 0);
                if(Cait.rb59.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb28, chapterFont), 40, 769, 0);
                if(Cait.rb60.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb29, chapterFont), 40, 769, 0);
                if(Cait.rb61.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb30, red), 40, 769, 0);
                if(Cait.rb62.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb31, red), 40, 769, 0);




                // Group 8 at y 685; in both columns the third and fourth options are red and the
                // fifth is black.
                if(Cait.rb63.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb32, chapterFont), 300, 685, 0);
                if(Cait.rb64.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb33, chapterFont), 300, 685, 0);
                if(Cait.rb65.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb34, red), 300, 685, 0);
                if(Cait.rb66.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb35, red), 300, 685, 0);
                if(Cait.rb67.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb36, chapterFont), 300, 685, 0);



                if(Cait.rb68.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb32, chapterFont), 48, 685, 0);
                if(Cait.rb69.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb33, chapterFont), 48, 685, 0);
                if(Cait.rb70.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb34, red), 48, 685, 0);
                if(Cait.rb71.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb35, red), 48, 685, 0);
                if(Cait.rb72.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb36, chapterFont), 48, 685, 0);

                // Group 9 at y 599; in the x=300 column all five options are black.
                if(Cait.rb73.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb37, chapterFont), 300, 599, 0);
                if(Cait.rb74.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb38, chapterFont), 300, 599, 0);
                if(Cait.rb75.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb39, chapterFont), 300, 599, 0);
                if(Cait.rb76.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb40, chapterFont), 300, 599, 0);
                if(Cait.rb77.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb41, chapterFont), 300, 599, 0);



                // Group 9 in the x=48 column; here the third and fourth options are red.
                if(Cait.rb78.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb37, chapterFont), 48, 599, 0);
                if(Cait.rb79.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb38, chapterFont), 48, 599, 0);
                if(Cait.rb80.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb39, red), 48, 599, 0);
                if(Cait.rb81.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb40, red), 48, 599, 0);
                if(Cait.rb82.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb41, chapterFont), 48, 599, 0);



                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tnzd, resultado), 314, 517, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tnze, resultado), 314, 480, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa, chapterFont), 58, 440, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosb, chapterFont), 58, 430, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosc, chapterFont), 58, 420, 0);

                // English summary with R and L, tvdireita first, e.g. "R: 24 L: 18".
                resul = "R: " + Cait.tvdireita.getText().toString() + " L: " + Cait.tvesquerda.getText().toString();
            }else{
                // Non-English layout with the same header, groups and totals, but groups 1–6 sit
                // lower on the page (y 509 down to 95 instead of 530 down to 114), and some header
                // x values differ.
                PdfContentByte cb1 = writer.getDirectContent();
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 722, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 704, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 154, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 397, 695, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 424, 678, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 105, 668, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 330, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal), 300, 730, 0);
                // Reuses date here, so the printed evaluation date matches the date in the file
                // name and in the patient record.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 394, 730, 0);
                // Group 1 at y 509, six options per column with the last three red, rb1–rb6 at
                // x=300 and rb7–rb12 at x=48 with the same labels.
                if(Cait.rb1.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb1, chapterFont), 300, 509, 0);
                if(Cait.rb2.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb2, chapterFont), 300, 509, 0);
                if(Cait.rb3.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb3, chapterFont), 300, 509, 0);
                if(Cait.rb4.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb4, red), 300, 509, 0);
                if(Cait.rb5.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb5, red), 300, 509, 0);
                if(Cait.rb6.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb6,red), 300, 509, 0);

                if(Cait.rb7.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb1, chapterFont), 48, 509, 0);
                if(Cait.rb8.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb2, chapterFont), 48, 509, 0);
                if(Cait.rb9.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb3, chapterFont), 48, 509, 0);
                if(Cait.rb10.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb4, red), 48, 509, 0);
                if(Cait.rb11.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb5, red), 48, 509, 0);
                if(Cait.rb12.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb6, red), 48, 509, 0);



                // Group 2 at y 428; the second option prints the Portuguese literal srb8.
                if(Cait.rb13.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7, chapterFont), 300, 428, 0);
                if(Cait.rb14.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8, chapterFont), 300, 428, 0);
                if(Cait.rb15.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb9, red), 300, 428, 0);
                if(Cait.rb16.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb10, red), 300, 428, 0);
                if(Cait.rb17.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb11, red), 300, 428, 0);

                if(Cait.rb18.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7, chapterFont), 48, 428, 0);
                if(Cait.rb19.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8, chapterFont), 48, 428, 0);
                if(Cait.rb20.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb9, red), 48, 428, 0);
                if(Cait.rb21.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb10, red), 48, 428, 0);
                if(Cait.rb22.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb11, red), 48, 428, 0);


                // Group 3 at y 345, four options per column, with the last two red.
                if(Cait.rb23.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb12, chapterFont), 300, 345, 0);
                if(Cait.rb24.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb13, chapterFont), 300, 345, 0);
                if(Cait.rb25.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb14, red), 300, 345, 0);
                if(Cait.rb26.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb15, red), 300, 345, 0);

                if(Cait.rb27.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb12, chapterFont), 48, 345, 0);
                if(Cait.rb28.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb13, chapterFont), 48, 345, 0);
                if(Cait.rb29.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb14, red), 48, 345, 0);
                if(Cait.rb30.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb15, red), 48, 345, 0);



                // Group 4 at y 259, with only the fourth option red.
                if(Cait.rb31.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb16, chapterFont), 300, 259, 0);
                if(Cait.rb32.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb17, chapterFont), 300, 259, 0);
                if(Cait.rb33.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb18, chapterFont), 300, 259, 0);
                if(Cait.rb34.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb19, red), 300, 259, 0);

                if(Cait.rb35.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb16, chapterFont), 48, 259, 0);
                if(Cait.rb36.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb17, chapterFont), 48, 259, 0);
                if(Cait.rb37.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb18, chapterFont), 48, 259, 0);
                if(Cait.rb38.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb19, red), 48, 259, 0);




                // Group 5 at y 177, three options per column.
                if(Cait.rb39.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb20, chapterFont), 300, 177, 0);
                if(Cait.rb40.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb21, red), 300, 177, 0);
                if(Cait.rb41.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb22, red), 300, 177, 0);

                if(Cait.rb42.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb20, chapterFont), 48, 177, 0);
                if(Cait.rb43.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb21, red), 48, 177, 0);
                if(Cait.rb44.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb22, red), 48, 177, 0);





                // Group 6 at y 95, with the columns at x=299 and x=38.
                if(Cait.rb45.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb23, chapterFont), 299, 95, 0);
                if(Cait.rb46.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb24, chapterFont), 299, 95, 0);
                if(Cait.rb47.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb25, red), 299, 95, 0);
                if(Cait.rb48.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb26, red), 299, 95, 0);


                if(Cait.rb49.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb23, chapterFont), 38, 95, 0);
                if(Cait.rb50.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb24, chapterFont), 38, 95, 0);
                if(Cait.rb51.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb25, red), 38, 95, 0);
                if(Cait.rb52.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb26, red), 38, 95, 0);


                // Parses the non-English HTML; as in the English branch, everything drawn after
                // this goes onto the page current when parsing ends, and groups 7–9 use the same
                // coordinates as there.
                htmlWorker.parse(new StringReader(HtmlCait.htmlcait));

                if(Cait.rb53.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb27, chapterFont), 300, 769, 0);
                if(Cait.rb54.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb28, chapterFont), 300, 769, 0);
                if(Cait.rb55.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb29, chapterFont), 300, 769, 0);
                if(Cait.rb56.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb30, red), 300, 769, 0);
                if(Cait.rb57.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb31, red), 300, 769, 0);


                if(Cait.rb58.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb27, chapterFont), 40, 769, 0);
                if(Cait.rb59.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb28, chapterFont), 40, 769, 0);
                if(Cait.rb60.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb29, chapterFont), 40, 769, 0);
                if(Cait.rb61.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb30, red), 40, 769, 0);
                if(Cait.rb62.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb31, red), 40, 769, 0);




                if(Cait.rb63.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb32, chapterFont), 300, 685, 0);
                if(Cait.rb64.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb33, chapterFont), 300, 685, 0);
                if(Cait.rb65.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb34, red), 300, 685, 0);
                if(Cait.rb66.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb35, red), 300, 685, 0);
                if(Cait.rb67.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb36, chapterFont), 300, 685, 0);



                if(Cait.rb68.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb32, chapterFont), 48, 685, 0);
                if(Cait.rb69.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb33, chapterFont), 48, 685, 0);
                if(Cait.rb70.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb34, red), 48, 685, 0);
                if(Cait.rb71.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb35, red), 48, 685, 0);
                if(Cait.rb72.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb36, chapterFont), 48, 685, 0);

                if(Cait.rb73.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb37, chapterFont), 300, 599, 0);
                if(Cait.rb74.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb38, chapterFont), 300, 599, 0);
                if(Cait.rb75.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb39, chapterFont), 300, 599, 0);
                if(Cait.rb76.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb40, chapterFont), 300, 599, 0);
                if(Cait.rb77.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb41, chapterFont), 300, 599, 0);



                if(Cait.rb78.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb37, chapterFont), 48, 599, 0);
                if(Cait.rb79.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb38, chapterFont), 48, 599, 0);
                if(Cait.rb80.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb39, red), 48, 599, 0);
                if(Cait.rb81.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb40, red), 48, 599, 0);
                if(Cait.rb82.isChecked())
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb41, chapterFont), 48, 599, 0);



                // Totals at x 330 and 340 instead of 314 in the English branch; the footnote is a
                // single line at y 440.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tnzd, resultado), 330, 517, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tnze, resultado), 340, 480, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos, chapterFont), 58, 440, 0);

                // Non-English summary with D and E, e.g. "D: 24 E: 18" for tvdireita 24 and
                // tvesquerda 18.
                resul = "D: " + Cait.tvdireita.getText().toString() + " E: " + Cait.tvesquerda.getText().toString();
            }
            // close() finishes the PDF and writes it out. Only after that is the mCAIT record
            // built and saved, from nome, the eighteen per-item values p1e, p1d through p9e, p9d,
            // and the two total strings in tnze, tnzd order. An exception while drawing skips
            // close() and both records.
            document.close();

            //salva dados DB
            new mCAIT(nome,
                    String.valueOf(Cait.p1e),String.valueOf(Cait.p1d),String.valueOf(Cait.p2e),String.valueOf(Cait.p2d),
                    String.valueOf(Cait.p3e),String.valueOf(Cait.p3d),String.valueOf(Cait.p4e),String.valueOf(Cait.p4d),
                    String.valueOf(Cait.p5e),String.valueOf(Cait.p5d),String.valueOf(Cait.p6e),String.valueOf(Cait.p6d),
                    String.valueOf(Cait.p7e),String.valueOf(Cait.p7d),String.valueOf(Cait.p8e),String.valueOf(Cait.p8d),
                    String.valueOf(Cait.p9e),String.valueOf(Cait.p9d), tnze,tnzd).save();

            // Reads the mode a third time; the value matches the one used above.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome) {
                // Outcome mode saves a newPatient with the name, the formatted date, the summary,
                // the fixed type "CAIT" and the PDF path.
                new newPatient(nome,date,resul, "CAIT", sdcardhtmlpath).save();
            } else {
                // Normal mode saves a Patient whose name, sex, membro and data are read again from
                // the Dados views rather than from the fields set above; they hold the same text
                // unless those views changed in the meantime.
                new Patient(Dados.ednome.getText().toString(), "CAIT", date, Dados.txtviewsex.getText().toString(),
                        Dados.txtdominate.getText().toString() ,Dados.eddata.getText().toString(),resul,
                        sdcardhtmlpath).save();
            }
            // Reached only after the PDF is closed and both records have been saved.
            return true;
        }catch (Exception e) {
            // The exception itself is dropped; the caller gets only false, which onClick turns
            // into the pdf_nao_criado toast.
            return false;
        }
    }
}

/*
 * Shows the ACL RSI result kept in AclRsi's static fields and turns it into a PDF report with
 * matching database records. onCreate binds the views through initView, shows the patient name and
 * the score, and wires two buttons. The name comes from the "nome_oc" extra when the "isOutcome"
 * extra is true, and otherwise from Dados' static views. The PDF button starts HomeActivity and
 * then runs geraPDF. geraPDF fills the patient fields and q1..q12, draws the header, answers and
 * score over an HTML template, then saves an mAclRsi row and a Patient or newPatient row.
 */
package br.com.bratetra.physioq.activities.knee;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.HomeActivity;
import br.com.bratetra.physioq.activities.date.Dados;
import br.com.bratetra.physioq.model.Patient;
import br.com.bratetra.physioq.model.mAclRsi;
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
 * Result screen for one ACL RSI run. All its data is read from AclRsi, Dados and the launching
 * intent, not passed in by a caller.
 */
public class ResultadoAclRsi extends AppCompatActivity {

    /**
     * q1 to q12 hold the answer strings copied from stgp1..stgp12 while geraPDF draws them. They
     * are then handed to the mAclRsi record. Until geraPDF runs, q1..q11 are null.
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
    /**
     * Unlike q1..q11, q12 starts as a single space rather than null.
     */
    public String q12 = " ";

  private FrameLayout fpdf;
    private FrameLayout novo;
    private ScrollView scrollView3;
    private TextView nomeaclrsi,pontosaclrsi,textView,textView3,textView4,textView5,textView6;
    private MagicProgressCircle demoMpc;
    private ImageView imageView;
    /**
     * Each fonteN is picked per answer in geraPDF, either the red font or chapterFontE, from that
     * answer's value.
     */
    private Font fonte1,fonte2,fonte3,fonte4,fonte5,fonte6,fonte7,fonte8,fonte9,fonte10,fonte11,fonte12;

    /**
     * Filled by geraPDF. In the outcome case every field except nome is set to an empty string, so
     * those header slots print blank.
     */
    String nome, email, tto, membro, cirurgia, data, sex;
    boolean isOutcome;
    /**
     * Full path of the generated PDF file. It is also stored in the Patient or newPatient row so
     * the report can be found later.
     */
    String sdcardhtmlpath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_acl_rsi);

        initView();

        // The extra defaults to false, so an intent without it takes the Dados branch. geraPDF
        // reads the same extra again on its own.
        isOutcome = getIntent().getBooleanExtra("isOutcome",false);
        if(isOutcome){
            String nome = getIntent().getStringExtra("nome_oc");
             nomeaclrsi.setText(nome);
        }else {
            nomeaclrsi.setText(Dados.ednome.getText());
        }

        // The same AclRsi.resultado value feeds both the text label and the progress circle.
        String stg = String.valueOf(AclRsi.resultado);
        pontosaclrsi.setText(stg);
        int nIntFromET = AclRsi.resultado;
        // setPercent takes a fraction, so the score is divided by the float 100.0f. For example,
        // 63 becomes 0.63, whereas integer division 63 / 100 would give 0 and leave the circle
        // empty.
        demoMpc.setPercent(nIntFromET / 100.0f);

        //btn Conclui >>

        novo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent it = new Intent(ResultadoAclRsi.this, HomeActivity.class);
                startActivity(it);
            }
        });

        fpdf.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // startActivity only queues the launch. geraPDF therefore still runs to completion
                // inside this click handler, on the UI thread, before the toast is shown.
                Intent ita = new Intent(ResultadoAclRsi.this,HomeActivity.class);

                startActivity(ita);


                // geraPDF catches every exception itself and returns false when the file was not
                // written.
                Toast.makeText(ResultadoAclRsi.this, getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Writes the report PDF under PhysioQ on external storage, then saves the mAclRsi row and a
     * Patient or newPatient row. Everything is inside one try block. If any step throws, the
     * remaining steps are skipped and false is returned. The records are saved only if the PDF
     * was closed without error.
     */
    public boolean geraPDF(){


    try {

        // If the PhysioQ folder cannot be created, the FileOutputStream below throws and the catch
        // returns false.
        File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhysioQ");
        if (!root.exists()) {
            root.mkdirs();
        }

            String titulo = getString(R.string.title_acl_rsi);

            // Hour, minute and second go into the file name without zero padding. A time of
            // 14:05:09 gives "14h5m9s".
            Date hora = new Date();
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());

        // The pattern yields weekday, day, abbreviated month and year in the device's default
        // locale. The same string is printed in the PDF and stored in the patient record.
        DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
        String date = df.format(Calendar.getInstance().getTime());

        // Read from the intent again rather than trusting the value set in onCreate.
        isOutcome = getIntent().getBooleanExtra("isOutcome",false);
        if(isOutcome){
            email = "";
            tto = "";
            membro = "";
            data = "";
            sex = "";
            cirurgia = "";
            nome = getIntent().getStringExtra("nome_oc");
            // The path is "<name> - <title> - <H>h<M>m<S>s - <date>.pdf". Separators in the name
            // are replaced, so "A/B" becomes "A_B" and cannot create a subfolder. If the "nome_oc"
            // extra is absent, getStringExtra returns null, replace throws and geraPDF returns
            // false.
            sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_")+" - "+titulo+" - "+horas+"h"+minutos+"m"+
                    String.valueOf(hora.getSeconds())+"s" + " - " +
                    date + ".pdf";
        }else{
            // In the normal flow every header field is read from Dados' static views at the moment
            // the PDF is made.
            nome = Dados.ednome.getText().toString();
            email = Dados.edemail.getText().toString();
            tto = Dados.edtto.getText().toString();
            membro = Dados.txtdominate.getText().toString();
            data = Dados.eddata.getText().toString();
            sex = Dados.txtviewsex.getText().toString();
            cirurgia = Dados.edcirurgia.getText().toString();
            sdcardhtmlpath = root.getPath() + File.separator +nome.replace(File.separator, "_")+ " - " +titulo + " - "+horas+"h"+minutos+"m"+
                    String.valueOf(hora.getSeconds())+"s"  + " - " +
                    date + ".pdf";
        }


            String autor = getString(R.string.app_name);

            Document document = new Document();

            // The writer must be attached before document.open(). addAuthor and addTitle are
            // called before open so that iText writes them as document metadata.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));

            document.addAuthor(autor);
            document.addTitle(titulo);
            document.open();

            // cb1 draws text at absolute page coordinates measured in points up from the
            // bottom-left corner. It writes to whichever page is current when each call runs.
            PdfContentByte cb1 = writer.getDirectContent();

            // The parser lays out the static HTML template into the normal document flow. The
            // answer values are drawn over it with cb1.
            HTMLWorker htmlWorker = new HTMLWorker(document);

            // chapterFont, at 12 pt, is used for the header fields and the reference note.
            // resultado and red are both 17 pt bold italic red, and chapterFontE is the same size
            // in the default colour.
            Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);

            Font resultado = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);

            Font chapterFontE = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC);

            Font red = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);


            // The answers are compared below as strings, so only the exact texts "0" to "10" match
            // a colour rule.
            String stgp1 = String.valueOf(AclRsi.p1);
            String stgp2 = String.valueOf(AclRsi.p2);
            String stgp3 = String.valueOf(AclRsi.p3);
            String stgp4 = String.valueOf(AclRsi.p4);
            String stgp5 = String.valueOf(AclRsi.p5);
            String stgp6 = String.valueOf(AclRsi.p6);
            String stgp7 = String.valueOf(AclRsi.p7);
            String stgp8 = String.valueOf(AclRsi.p8);
            String stgp9 = String.valueOf(AclRsi.p9);
            String stgp10 = String.valueOf(AclRsi.p10);
            String stgp11 = String.valueOf(AclRsi.p11);
            String stgp12 = String.valueOf(AclRsi.p12);

            String resultadovalue_br = "* O escore médio de 63% (± 2.4%) é esperado para o retorno ao treino e 76.3% (± 2.1%)";
            String resultadovalue_br_b = "para o retorno ao esporte competitivo.";
            String resultadovalue_en = "* The mean score of 63% (± 2.4%) is expected for return to practice and 76.3% (± 2.1%)";
            String resultadovalue_en_b = "for return to full competition.";


            // Items 1, 4, 5, 8, 11 and 12 are drawn in red when the value is 0 to 5. For example,
            // p1 = 3 gives red, and p1 = 7 gives chapterFontE.
            if(stgp1.equalsIgnoreCase("0")||stgp1.equalsIgnoreCase("1")||stgp1.equalsIgnoreCase("2")||stgp1.equalsIgnoreCase("3")||
               stgp1.equalsIgnoreCase("4")||stgp1.equalsIgnoreCase("5")){
                    fonte1 = red;
                }else{
                    fonte1 = chapterFontE;
            }

            // Items 2, 3, 6, 7, 9 and 10 use the opposite range, red for 5 to 10. A value of 5 is
            // therefore red in both groups, and p2 = 3 stays in chapterFontE.
            if(stgp2.equalsIgnoreCase("10")||stgp2.equalsIgnoreCase("9")||stgp2.equalsIgnoreCase("8")||stgp2.equalsIgnoreCase("7")||
               stgp2.equalsIgnoreCase("6")||stgp2.equalsIgnoreCase("5")){
                  fonte2 = red;
                }else{
                  fonte2 = chapterFontE;
              }

            if(stgp3.equalsIgnoreCase("10")||stgp3.equalsIgnoreCase("9")||stgp3.equalsIgnoreCase("8")||stgp3.equalsIgnoreCase("7")||
               stgp3.equalsIgnoreCase("6")||stgp3.equalsIgnoreCase("5")){
                  fonte3 = red;
                }else{
                  fonte3 = chapterFontE;
              }

            if(stgp4.equalsIgnoreCase("0")||stgp4.equalsIgnoreCase("1")||stgp4.equalsIgnoreCase("2")||stgp4.equalsIgnoreCase("3")||
               stgp4.equalsIgnoreCase("4")||stgp4.equalsIgnoreCase("5")){
                 fonte4 = red;
                }else{
                 fonte4 = chapterFontE;
             }

            if(stgp5.equalsIgnoreCase("0")||stgp5.equalsIgnoreCase("1")||stgp5.equalsIgnoreCase("2")||stgp5.equalsIgnoreCase("3")||
               stgp5.equalsIgnoreCase("4")||stgp5.equalsIgnoreCase("5")){
                fonte5 = red;
               }else{
                fonte5 = chapterFontE;
            }

            if(stgp6.equalsIgnoreCase("10")||stgp6.equalsIgnoreCase("9")||stgp6.equalsIgnoreCase("8")||stgp6.equalsIgnoreCase("7")||
               stgp6.equalsIgnoreCase("6")||stgp6.equalsIgnoreCase("5")){
                fonte6 = red;
               }else{
                fonte6= chapterFontE;}

            if(stgp7.equalsIgnoreCase("10")||stgp7.equalsIgnoreCase("9")||stgp7.equalsIgnoreCase("8")||stgp7.equalsIgnoreCase("7")||
               stgp7.equalsIgnoreCase("6")||stgp7.equalsIgnoreCase("5")){
                fonte7 = red;
               }else{
                fonte7 = chapterFontE;
            }

            if(stgp8.equalsIgnoreCase("0")||stgp8.equalsIgnoreCase("1")||stgp8.equalsIgnoreCase("2")||stgp8.equalsIgnoreCase("3")||
               stgp8.equalsIgnoreCase("4")||stgp8.equalsIgnoreCase("5")){
                fonte8 = red;
               }else{
                fonte8 = chapterFontE;
            }

            if(stgp9.equalsIgnoreCase("10")||stgp9.equalsIgnoreCase("9")||stgp9.equalsIgnoreCase("8")||stgp9.equalsIgnoreCase("7")||
               stgp9.equalsIgnoreCase("6")||stgp9.equalsIgnoreCase("5")){
                fonte9 = red;
               }else{
                fonte9 = chapterFontE;
            }

            if(stgp10.equalsIgnoreCase("10")||stgp10.equalsIgnoreCase("9")||stgp10.equalsIgnoreCase("8")||stgp10.equalsIgnoreCase("7")||
               stgp10.equalsIgnoreCase("6")||stgp10.equalsIgnoreCase("5")){
                fonte10 = red;
               }else{
                fonte10 = chapterFontE;
            }

            if(stgp11.equalsIgnoreCase("0")||stgp11.equalsIgnoreCase("1")||stgp11.equalsIgnoreCase("2")||stgp11.equalsIgnoreCase("3")||
               stgp11.equalsIgnoreCase("4")||stgp11.equalsIgnoreCase("5")){
               fonte11 = red;
            }else{
               fonte11 = chapterFontE;
            }

            if(stgp12.equalsIgnoreCase("0")||stgp12.equalsIgnoreCase("1")||stgp12.equalsIgnoreCase("2")||stgp12.equalsIgnoreCase("3")||
               stgp12.equalsIgnoreCase("4")||stgp12.equalsIgnoreCase("5")){
               fonte12 = red;
            }else{
               fonte12 = chapterFontE;
            }



        // The score is drawn with " %" appended and stored as plain text in every record.
        String resul_aclrsi = String.valueOf(AclRsi.resultado);

        // Only the language code "en" selects the English template and layout. Every other
        // language falls to the else branch with the Portuguese texts.
        String en = Locale.getDefault().getLanguage();
        if(en.equals("en")){

            // nome and email sit at x 78 in both layouts. The other header fields use different x
            // positions in each branch.
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont),78, 722, 0);

            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont),78, 704, 0);

            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont),113, 687, 0);

            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont),384, 687, 0);

            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont),404, 668, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont),77, 650, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont),345, 705, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont),128, 668, 0);


            // English layout: answers 1 to 11 are drawn before the template is parsed, in a column
            // at x 405. Each q field is set right after its value is drawn.
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp1, fonte1), 405, 565, 0);
            q1 = stgp1;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp2, fonte2), 405, 509 , 0);
            q2 = stgp2;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp3, fonte3), 405, 459, 0);
            q3 = stgp3;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp4, fonte4), 405, 415, 0);
            q4 = stgp4;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp5, fonte5), 405, 372, 0);
            q5 = stgp5;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp6, fonte6), 405, 329, 0);
            q6 = stgp6;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp7, fonte7), 405, 280, 0);
            q7 = stgp7;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp8, fonte8), 405, 219, 0);
            q8 = stgp8;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp9, fonte9), 405, 159, 0);
            q9 = stgp9;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp10, fonte10), 405, 105, 0);
            q10 = stgp10;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp11, fonte11), 405, 64, 0);
            q11 = stgp11;

            // Answer 12, the score and the note are drawn after this parse. They land on the page
            // that is current once the HTML has been laid out.
            htmlWorker.parse(new StringReader(HtmlAclrsi.htmlaclrsi_en));

            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp12, fonte12), 405, 760, 0);
            q12 = stgp12;

            // The score goes at y 635 here and at y 625 in the Portuguese layout. The two-line
            // note sits at the same spot in both.
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(resul_aclrsi+ " %", resultado), 300, 635, 0);

            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(resultadovalue_en, chapterFont), 65, 599, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(resultadovalue_en_b, chapterFont), 65, 584, 0);

        }else{

            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont),78, 722, 0);

            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont),78, 704, 0);

            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont),155, 687, 0);

            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont),397, 687, 0);

            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont),419, 668, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont),100, 650, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont),332, 705, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont),144, 668, 0);


            // Portuguese layout: only answers 1 to 10 precede the parse. Answers 11 and 12 are
            // drawn after it near the top of the page, at y 780 and 738.
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp1, fonte1), 405, 540, 0);
            q1 = stgp1;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp2, fonte2), 405, 498 , 0);
            q2 = stgp2;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp3, fonte3), 405, 456, 0);
            q3 = stgp3;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp4, fonte4), 405, 404, 0);
            q4 = stgp4;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp5, fonte5), 405, 345, 0);
            q5 = stgp5;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp6, fonte6), 405, 284, 0);
            q6 = stgp6;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp7, fonte7), 405, 230, 0);
            q7 = stgp7;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp8, fonte8), 405, 180, 0);
            q8 = stgp8;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp9, fonte9), 405, 129, 0);
            q9 = stgp9;
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp10, fonte10), 405, 80, 0);
            q10 = stgp10;

            htmlWorker.parse(new StringReader(HtmlAclrsi.htmlaclrsi));

            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp11, fonte11), 405, 780, 0);
            q11 = stgp11;

            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp12, fonte12), 405, 738, 0);
            q12 = stgp12;

            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(resul_aclrsi+ " %", resultado), 300, 625, 0);

            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(resultadovalue_br, chapterFont), 65, 599, 0);
            ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(resultadovalue_br_b, chapterFont), 65, 584, 0);

        }
        // Closing writes out and finishes the file. Any exception here skips the record saves
        // below.
        document.close();

        // By this point both branches have assigned all twelve q fields, so the record gets every
        // answer plus the score string.
        mAclRsi score = new mAclRsi(
                nome,
                q1,
                q2,
                q3,
                q4,
                q5,
                q6,
                q7,
                q8,
                q9,
                q10,
                q11,
                q12,
                resul_aclrsi
        );
        score.save();

        // Outcome runs save a newPatient row with the name taken from the extra. Normal runs save
        // a Patient row built again from the Dados views. The two constructors take their
        // arguments in different orders.
        isOutcome = getIntent().getBooleanExtra("isOutcome",false);
        if(isOutcome){
            newPatient newPatient = new newPatient(
                    nome,
                    date,
                    resul_aclrsi,
                    "ACL RSI",
                    sdcardhtmlpath);
            newPatient.save();

        }else{
            Patient patient = new Patient(
                    Dados.ednome.getText().toString(),
                    "ACL RSI",
                    date,
                    Dados.txtviewsex.getText().toString(),
                    Dados.txtdominate.getText().toString(),
                    Dados.eddata.getText().toString(),
                    resul_aclrsi,
                    sdcardhtmlpath);
            patient.save();

        }


        // true only after the PDF and both records were written without throwing.
        return true;
    }catch(Exception e){
        // Every failure, from file I/O, iText or the saves, ends here with no message beyond the
        // false result.
        return false;
    }
    }



    /**
     * All views are looked up once, here. onCreate depends on nomeaclrsi, pontosaclrsi, demoMpc, novo and
     * fpdf being bound before it sets their values and listeners.
     */
    private void initView() {
        scrollView3 = (ScrollView) findViewById(R.id.scrollView3);

        textView = (TextView) findViewById(R.id.textView);

        imageView = (ImageView) findViewById(R.id.imageView);

        nomeaclrsi = (TextView) findViewById(R.id.nomeaclrsi);
        // The field names differ from the layout ids: demoMpc is raclrsi and pontosaclrsi is
        // pontoaclrsi.
        demoMpc = (MagicProgressCircle)findViewById(R.id.raclrsi);
        pontosaclrsi = (TextView) findViewById(R.id.pontoaclrsi);

        textView3 = (TextView) findViewById(R.id.textView3);
        textView5 = (TextView) findViewById(R.id.textView5);
        textView4 = (TextView) findViewById(R.id.textView4);
        textView6 = (TextView) findViewById(R.id.textView6);

        // These two frames act as the buttons whose listeners onCreate sets: novo returns home,
        // and fpdf builds the PDF.
        novo = (FrameLayout)findViewById(R.id.aclrsinovo);
        fpdf = (FrameLayout)findViewById(R.id.aclrsipdf);
    }
}

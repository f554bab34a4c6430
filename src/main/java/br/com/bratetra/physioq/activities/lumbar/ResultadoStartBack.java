/*
 * Shows the STarT Back screening result and, on request, exports it as a filled-in PDF along with
 * saved records. onCreate reads the total and psychosocial scores from text views that StartBack
 * holds statically. It takes the patient name from the launching intent when the "isOutcome" extra
 * is true, or from the static fields of Dados otherwise, and shows the scores on a progress circle
 * and a progress bar. The PDF button calls geraPDF, which reads the same static StartBack
 * checkboxes, spinner and score views, so those must still hold the answers when it runs. geraPDF
 * draws text at fixed page positions chosen by device language, appends an HTML body and closes
 * the document; only then does it save the answers and a patient entry.
 */
package br.com.bratetra.physioq.activities.lumbar;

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
import br.com.bratetra.physioq.model.mStartBack;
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
 * Most state here is view references bound in initView; q1 to q9, the patient strings and
 * sdcardhtmlpath are filled in only when geraPDF runs.
 */
public class ResultadoStartBack extends AppCompatActivity {

    private ScrollView scrollView3;
    private TextView textView;
    private ImageView imageView;
    private TextView nomesbst;
    /**
     * Progress circle for the total score, bound to R.id.rroland in initView and filled as a
     * fraction of 9.
     */
    private MagicProgressCircle rsbst;
    private TextView pontossbst;
    private TextView textView3;
    private TextView textView4;
    /**
     * Progress bar for the psychosocial subscale, bound to R.id.pgdorroland and filled as a
     * fraction of 5.
     */
    private MagicProgressBar pgpsicosbst;
    private TextView psichosbst;
    private FrameLayout novosbst;
    private FrameLayout pdfsbst;

    /**
     * Each of q1 to q9 holds "1" or "0" once geraPDF has run, and null before that. q1 to q8 come
     * from the eight StartBack checkboxes and q9 from the spinner position.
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
     * Patient details written onto the PDF. In outcome mode every one except nome is set to the
     * empty string.
     */
    String nome,email,tto,membro,data,sex,cirurgia;
    /**
     * Absolute path of the generated PDF, which is also stored in the saved patient record so the
     * entry points at the file.
     */
    String sdcardhtmlpath;


    /**
     * True when the launching intent carries the "isOutcome" extra set to true. It decides where
     * the name comes from and which record type geraPDF saves.
     */
    boolean isOutcome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_sbst);
        // initView must follow setContentView, because findViewById only searches the layout
        // inflated there; called earlier, every view field would be null.
        initView();

        // Defaults to false when the extra is absent, so the normal flow reads the name from
        // Dados.
        isOutcome = getIntent().getBooleanExtra("isOutcome",false);

        if (isOutcome){

            // This local nome shadows the field of the same name, so the field stays unset until
            // geraPDF assigns it.
            String nome = getIntent().getStringExtra("nome_oc");

            nomesbst.setText(nome);


        }else{
            // Reads a static EditText owned by Dados, so that screen must have been created
            // earlier in this process.
            nomesbst.setText(Dados.ednome.getText());
        }

        // The score views are copied as text here, and the same strings are parsed to integers
        // below.
        pontossbst.setText(StartBack.tvsbst.getText());
        psichosbst.setText(StartBack.tvsbst_psico.getText()+" pontos");

        String stotal = StartBack.tvsbst.getText().toString();
        // new Integer parses decimal text. Anything non-numeric, including an empty string, throws
        // NumberFormatException, and onCreate does not catch it.
        int itotal = new Integer(stotal);


        // Nine items make up the total, so a total of 6 gives 6/9.0f ≈ 0.667 and fills two thirds
        // of the circle.
        rsbst.setPercent(itotal/9.0f);

        String spsico = StartBack.tvsbst_psico.getText().toString();
        int ipsico = new Integer(spsico);

        // The psychosocial subscale has a maximum of 5. A value of 3 gives 0.6 of the bar.
        pgpsicosbst.setPercent(ipsico/5.0f);




        // Returns to HomeActivity without writing a PDF or saving anything.
        novosbst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(ResultadoStartBack.this,HomeActivity.class);
                startActivity(it);
            }
        });

        pdfsbst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // startActivity only queues the launch. The geraPDF call below still runs in this
                // click handler on this activity, and it reads the StartBack views before the home
                // screen takes over.
                Intent ita = new Intent(ResultadoStartBack.this, HomeActivity.class);
                startActivity(ita);


                // geraPDF returns false to its caller when it failed.
                Toast.makeText(ResultadoStartBack.this, getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();




            }
        });
    }

    /**
     * Writes the filled-in form as a PDF under /PhysioQ on external storage, then saves the
     * answers and a patient record. Everything runs inside one try block: any exception ends the
     * method with false, and the database records are written only if the PDF was
     * written first.
     */
    public boolean geraPDF(){
        try{


            // The output folder is "PhysioQ" directly under the external storage root; the PDF
            // path is built from it below.
            File root = new File(
                    Environment.getExternalStorageDirectory()
                            .getAbsolutePath()
                            + "/PhysioQ");

            // mkdirs also creates any missing parent folders. Its result is not checked; if the
            // folder cannot be made, opening the FileOutputStream below throws and geraPDF returns
            // false.
            if (!root.exists()) {
                root.mkdirs();
            }



            // The title is used twice: in the PDF metadata and in the file name.
            String titulo = getString(R.string.titulo_sbst);
            String autor = getString(R.string.app_name);
            Date hora = new Date();
            // Hours and minutes are not zero-padded. At 9:05:07 the file name part reads "9h5m7s".
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());

            // The pattern gives an abbreviated weekday, the day, an abbreviated month and a
            // four-digit year, in the default locale. This string appears in the file name, in the
            // "HOJE" field and in the saved records.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());


            // Read again from the intent rather than trusting the field, so the result does not
            // depend on onCreate's copy.
            isOutcome = getIntent().getBooleanExtra("isOutcome",false);

            if (isOutcome){

                // Outcome mode only has a name. Setting the other fields to empty strings keeps
                // the Phrase calls below drawing empty text instead of receiving null.
                email = "";
                tto = "";
                membro = "";
                data = "";
                sex = "";
                cirurgia = "";

                // If the "nome_oc" extra is missing, nome is null and the replace below throws.
                // That happens before any file is created, and the method returns false.
                nome = getIntent().getStringExtra("nome_oc");


                // nome goes into the file name with each path separator as "_", so the path stays
                // in the folder that mkdirs above created.
                sdcardhtmlpath = root.getPath()+
                                File.separator+
                                nome.replace(File.separator, "_")+" - "+
                                titulo+" - "+
                                horas +"h"+
                                minutos +"m"+
                                String.valueOf(hora.getSeconds())+"s - "+
                                date+
                                ".pdf";

            }else{
                // All seven values come from static views in Dados; the Patient record built later
                // reads the same views again.
                nome = Dados.ednome.getText().toString();
                email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                membro = Dados.txtdominate.getText().toString();
                data = Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia = Dados.edcirurgia.getText().toString();

                // Same pattern as the outcome branch. Two exports in the same second for the same
                // name produce the same path, and FileOutputStream then replaces the earlier file.
                sdcardhtmlpath = root.getPath()+
                        File.separator+
                        nome.replace(File.separator, "_")+" - "+
                        titulo+" - "+
                        horas +"h"+
                        minutos +"m"+
                        String.valueOf(hora.getSeconds())+"s - "+
                        date+
                        ".pdf";
            }


            // A no-argument iText Document uses an A4 page. The showTextAligned coordinates below
            // are in points from that page's lower-left corner.
            Document document = new Document();

            // The output file is created here. From this point, an exception leaves a partial file
            // on disk and saves no database record.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));

            // Metadata is added before document.open, which is when iText writes the document
            // information.
            document.addAuthor(autor);
            document.addTitle(titulo);

            // The document must be open before anything is drawn on the direct content or parsed
            // by HTMLWorker.
            document.open();

            //------------------------------- Fontes----------------------------------//
            Font f = FontFactory.getFont("Helvetica",12.0f,Font.BOLDITALIC);
            // fv is the red mark font used for the checkbox X marks and the spinner answer; fres
            // is the larger red font used for the two scores.
            Font fv = FontFactory.getFont("Times-Italic",15.0f,Font.BOLDITALIC,BaseColor.RED);
            Font fres = FontFactory.getFont("Helvetica",19.0f,Font.BOLDITALIC,BaseColor.RED);
            //-------------------------------------------------------------------------//


            PdfContentByte cb1 = writer.getDirectContent();


            // HTMLWorker adds parsed HTML elements to the document's normal flow. That flow is
            // separate from the absolutely positioned text drawn through cb1.
            HTMLWorker htmlWorker = new HTMLWorker(document);


            //------------------------------------------------------------//
            //--------------- PREENCHIMENTO DO PRIMEIRO TEMPLATE ---------//
            //------------------------------------------------------------//



            String en = Locale.getDefault().getLanguage();



            // Only "en" and "de" select the English layout below. Any other language code,
            // Portuguese included, falls through to the Portuguese coordinates and HTML.
            if (en.equals("en")){

                //BOLINHA COR
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(" X",fv),
                        63, 615, 0);

                //NOME
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(nome,f),
                        75, 730, 0);

                //E-MAIL
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(email,f),
                        79, 712, 0);

                //DATA DE NASCIMENTO DO ATLETA
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(data,f),
                        108, 694, 0);

                //PERNA DOMINANTE
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(membro,f),
                        384, 693, 0);

                //TEMPO DE TRATAMENTO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(tto,f),
                        403, 675, 0);

                //CIRURGIA
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(cirurgia,f),
                        74, 675, 0);

                //SEXO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(sex,f),
                        345,710,0);

                //HOJE
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(date,f),
                        388, 730, 0);



                // Each checked box draws an X at x=47. Rows step down about 24 to 26 points, from
                // y=590 for the first box to y=418 for the eighth.
                if (StartBack.cb[0].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,590, 0);

                    // Answers are kept as "1" or "0" strings because mStartBack takes strings.
                    q1 = "1";
                }else{
                    q1 = "0";
                }


                if (StartBack.cb[1].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,566, 0);

                    q2 = "1";
                }else{
                    q2 = "0";
                }


                if (StartBack.cb[2].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,540, 0);

                    q3 = "1";
                }else{
                    q3 = "0";
                }


                if (StartBack.cb[3].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,517, 0);

                    q4 = "1";
                }else{
                    q4 = "0";
                }


                if (StartBack.cb[4].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,493, 0);

                    q5 = "1";
                }else{
                    q5 = "0";
                }



                if (StartBack.cb[5].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,467, 0);

                    q6 = "1";
                }else{
                    q6 = "0";
                }


                if (StartBack.cb[6].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,444, 0);

                    q7 = "1";
                }else{
                    q7 = "0";
                }


                if (StartBack.cb[7].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,418, 0);

                    q8 = "1";
                }else{
                    q8 = "0";
                }

                // The selected item's text is drawn at the same spot whichever branch runs. Only
                // the value stored in q9 differs.
                String questionnove = StartBack.spP1.getSelectedItem().toString();

                // Positions 4 and above count as a point. Position 4 gives q9 = "1" and position 3
                // gives "0".
                if (StartBack.spP1.getSelectedItemPosition() > 3){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase(questionnove, fv),
                            433,394, 0);

                    q9 = "1";
                }else{

                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase(questionnove, fv),
                            433,394, 0);
                    q9 = "0";
                }


                //PONTUAÇÃO TOTAL
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(StartBack.tvsbst.getText().toString()+" points",fres),
                        285,287, 0);


                //PSICOSSOCIAL
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(StartBack.tvsbst_psico.getText().toString()+" points",fres),
                        350,250, 0);

                // Three footnote lines are drawn at x=65, 15 points apart, from y=224 down to
                // y=194.
                String result = "* Patients scoring 0-3 were classified as low risk, and those scoring 4 or 5 on a";
                String resultb = "psychosocial subscale were classified as high risk. The remainder were classified";
                String resultc = "as medium risk.";

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(result, f),
                        65,224, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(resultb, f),
                        65,209, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(resultc, f),
                        65,194, 0);



                // The English HTML body is appended after all the absolute text has been drawn.
                htmlWorker.parse(new StringReader(HtmlSBST.htmlsbst_en));

            }else if (en.equals("de")){

                //BOLINHA COR
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(" X",fv),
                        63, 615, 0);

                //NOME
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(nome,f),
                        75, 730, 0);

                //E-MAIL
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(email,f),
                        79, 712, 0);

                //DATA DE NASCIMENTO DO ATLETA
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(data,f),
                        108, 694, 0);

                //PERNA DOMINANTE
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(membro,f),
                        384, 693, 0);

                //TEMPO DE TRATAMENTO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(tto,f),
                        403, 675, 0);

                //CIRURGIA
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(cirurgia,f),
                        74, 675, 0);

                //SEXO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(sex,f),
                        345,710,0);

                //HOJE
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(date,f),
                        388, 730, 0);



                // The German branch uses exactly the same coordinates as the English one, so a
                // layout change in one needs the same change in the other.
                if (StartBack.cb[0].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,590, 0);

                    q1 = "1";
                }else{
                    q1 = "0";
                }


                if (StartBack.cb[1].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,566, 0);

                    q2 = "1";
                }else{
                    q2 = "0";
                }


                if (StartBack.cb[2].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,540, 0);

                    q3 = "1";
                }else{
                    q3 = "0";
                }


                if (StartBack.cb[3].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,517, 0);

                    q4 = "1";
                }else{
                    q4 = "0";
                }


                if (StartBack.cb[4].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,493, 0);

                    q5 = "1";
                }else{
                    q5 = "0";
                }



                if (StartBack.cb[5].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,467, 0);

                    q6 = "1";
                }else{
                    q6 = "0";
                }


                if (StartBack.cb[6].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,444, 0);

                    q7 = "1";
                }else{
                    q7 = "0";
                }


                if (StartBack.cb[7].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,418, 0);

                    q8 = "1";
                }else{
                    q8 = "0";
                }

                String questionnove = StartBack.spP1.getSelectedItem().toString();

                // As in the English branch, position 4 or higher stores "1" and the answer text is
                // drawn at 433,394 either way.
                if (StartBack.spP1.getSelectedItemPosition() > 3){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase(questionnove, fv),
                            433,394, 0);

                    q9 = "1";
                }else{

                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase(questionnove, fv),
                            433,394, 0);
                    q9 = "0";
                }


                //PONTUAÇÃO TOTAL
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(StartBack.tvsbst.getText().toString()+" points",fres),
                        285,287, 0);


                //PSICOSSOCIAL
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(StartBack.tvsbst_psico.getText().toString()+" points",fres),
                        350,250, 0);

                // The German layout shows the same English footnote text at the same positions.
                String result = "* Patients scoring 0-3 were classified as low risk, and those scoring 4 or 5 on a";
                String resultb = "psychosocial subscale were classified as high risk. The remainder were classified";
                String resultc = "as medium risk.";

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(result, f),
                        65,224, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(resultb, f),
                        65,209, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(resultc, f),
                        65,194, 0);



                // German output also uses the English HTML body.
                htmlWorker.parse(new StringReader(HtmlSBST.htmlsbst_en));



            }else{





                //BOLINHA COR
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(" X",fv),
                        55, 615, 0);

                //NOME
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(nome,f),
                        75, 732, 0);

                //E-MAIL
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(email,f),
                        79, 713, 0);

                //DATA DE NASCIMENTO DO ATLETA
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(data,f),
                        151, 695, 0);

                //PERNA DOMINANTE
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(membro,f),
                        396, 695, 0);

                //TEMPO DE TRATAMENTO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(tto,f),
                        421, 677, 0);

                //CIRURGIA
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(cirurgia,f),
                        50, 663, 0);

                //SEXO
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(sex,f),
                        330,713,0);

                //HOJE
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(date,f),
                        400, 730, 0);



                // In this layout the first four rows share their y positions with the English one;
                // from the fifth box on, the rows sit lower (476, 433, 410, 384).
                if (StartBack.cb[0].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,590, 0);

                    q1 = "1";
                }else{
                    q1 = "0";
                }


                if (StartBack.cb[1].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,566, 0);

                    q2 = "1";
                }else{
                    q2 = "0";
                }


                if (StartBack.cb[2].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,540, 0);

                    q3 = "1";
                }else{
                    q3 = "0";
                }


                if (StartBack.cb[3].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,517, 0);

                    q4 = "1";
                }else{
                    q4 = "0";
                }


                if (StartBack.cb[4].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,476, 0);

                    q5 = "1";
                }else{
                    q5 = "0";
                }



                if (StartBack.cb[5].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,433, 0);

                    q6 = "1";
                }else{
                    q6 = "0";
                }


                if (StartBack.cb[6].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,410, 0);

                    q7 = "1";
                }else{
                    q7 = "0";
                }


                if (StartBack.cb[7].isChecked()){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase("X", fv),
                            47,384, 0);

                    q8 = "1";
                }else{
                    q8 = "0";
                }

                String questionnove = StartBack.spP1.getSelectedItem().toString();

                // In this layout the spinner answer is drawn at 100,344. The rule is unchanged:
                // position 4 or higher stores "1".
                if (StartBack.spP1.getSelectedItemPosition() > 3){
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase(questionnove, fv),
                            100,344, 0);

                    q9 = "1";
                }else{

                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase(questionnove, fv),
                            100,344, 0);
                    q9 = "0";
                }


                //PONTUAÇÃO TOTAL
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(StartBack.tvsbst.getText().toString()+" pontos",fres),
                        285,234, 0);


                //PONTUAÇÃO PSICOSOCIAL
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(StartBack.tvsbst_psico.getText().toString()+" pontos",fres),
                        350,200, 0);

                // The Portuguese footnote spans five lines, which are drawn 10 points apart from
                // y=174 down to y=134.
                String result = "* Se a pontuação total for entre 0-3 pontos, o paciente é classificado como de";
                String resultb = "baixo risco. Para valores maiores que 3 na pontuação total, considera-se então";
                String resultc = "a pontuação da subescala psicossocial, composta pelas questões 5-9. Se a pontuação";
                String resultd = "dessa subescala for ≤3 pontos, o paciente é classificado como de médio risco e,";
                String resulte = "se for >3 pontos, encaixa-se no grupo de alto risco";

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(result, f),
                        65,174, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(resultb, f),
                        65,164, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(resultc, f),
                        65,154, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(resultd, f),
                        65,144, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(resulte, f),
                        65,134, 0);


                // The Portuguese HTML body is appended last in this branch.
                htmlWorker.parse(new StringReader(HtmlSBST.htmlsbst_pt));




            }




            // Closing writes the rest of the PDF and closes the output stream. The records below
            // are saved only once this has succeeded.
            document.close();


            // The total is stored as the unparsed text shown in StartBack.
            String stotal = StartBack.tvsbst.getText().toString();


            // Each language branch assigns all nine q values on both the checked and the unchecked
            // path, so none is null here.
            mStartBack mmm = new mStartBack(nome,q1,q2,q3,q4,q5,q6,q7,q8,q9,stotal);
            mmm.save();


            isOutcome = getIntent().getBooleanExtra("isOutcome",false);

            if (isOutcome){

                // The outcome record keeps the name, the formatted date, the total, a fixed tool
                // label and the PDF path.
                newPatient nnn = new newPatient(nome,date,stotal,"STarT Back Screening Tool",sdcardhtmlpath);
                nnn.save();

            }else{

                // The Patient record reads the Dados views again rather than using the fields
                // assigned above. It passes sex, dominant side and birth date, and leaves out
                // email, treatment time and surgery.
                Patient ppp = new Patient(Dados.ednome.getText().toString(),"STarT Back Screening Tool",date,
                        Dados.txtviewsex.getText().toString(),Dados.txtdominate.getText().toString(),
                        Dados.eddata.getText().toString(),stotal,sdcardhtmlpath);
                ppp.save();
            }

            // true is reached only after the PDF is closed and both save calls have returned.
            return true;
        }catch(Exception e){
            // An exception from any step, a save call included, lands here. A PDF that was already
            // written stays on disk.
            return false;
        }

    }

    public void setupToolbar() {
    }


    /**
     * Binds every view field from the layout set in onCreate. The circle comes from R.id.rroland
     * and the bar from R.id.pgdorroland.
     */
    private void initView() {
        scrollView3 = (ScrollView) findViewById(R.id.scrollView3);
        textView = (TextView) findViewById(R.id.textView);
        imageView = (ImageView) findViewById(R.id.imageView);
        nomesbst = (TextView) findViewById(R.id.nomesbst);
        rsbst = (MagicProgressCircle) findViewById(R.id.rroland);
        pontossbst = (TextView) findViewById(R.id.pontossbst);
        textView3 = (TextView) findViewById(R.id.textView3);
        textView4 = (TextView) findViewById(R.id.textView4);
        pgpsicosbst = (MagicProgressBar) findViewById(R.id.pgdorroland);
        psichosbst = (TextView) findViewById(R.id.psichosbst);
        novosbst = (FrameLayout) findViewById(R.id.novosbst);
        pdfsbst = (FrameLayout) findViewById(R.id.pdfsbst);
    }
}

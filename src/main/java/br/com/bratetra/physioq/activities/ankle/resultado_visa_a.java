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
import br.com.bratetra.physioq.model.mVISAA;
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
 * Result screen for VISA-A. It shows the total from VisaA as text and as a progress circle, and
 * exports the PDF on request. All its input comes from static fields on VisaA and Dados or from
 * the intent.
 */
public class resultado_visa_a extends AppCompatActivity {
    String nome, cirurgia, email, membro, tto, data, sex, sdcardhtmlpath;
    /**
     * Only q8c starts as " "; the other q fields start as null. A question with no checked option
     * keeps its previous value when saved: null on first use, " " for q8c, or what an earlier call
     * set.
     */
    public String q1, q2, q3, q4, q5, q6, q7, q8a, q8b, q8c = " ";
    boolean isOutcome;

    /**
     * These are set on every geraPDF call from the Q1 to Q6 scores: red for 0 to 5, plain
     * otherwise.
     */
    private Font fonte1, fonte2, fonte3, fonte4, fonte5, fonte6;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_visa_a);

        // The flag picks where the name comes from: the nome_oc extra, or the Dados name field.
        // geraPDF reads the flag again on its own.
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        if (isOutcome) {
            String nome = getIntent().getStringExtra("nome_oc");
            TextView nomeva = (TextView)findViewById(R.id.nomeva);
            nomeva.setText(nome);
        } else {
            TextView nomeva = (TextView)findViewById(R.id.nomeva);
            nomeva.setText(Dados.ednome.getText());

        }

        TextView pt = (TextView)findViewById(R.id.pontosva);
        // The score comes from the static VisaA.edresulva field, so VisaA must have filled it
        // before this screen starts.
        pt.setText(VisaA.edresulva.getText());

        String stg = VisaA.edresulva.getText().toString();
        // An empty or non-numeric score text throws NumberFormatException here, and onCreate does
        // not catch it.
        int nIntFromET = new Integer(stg);
        // A float divisor keeps the division fractional. A score of 73 gives 0.73 for the circle,
        // while int division would give 0 for every score below 100.
        MagicProgressCircle mgpc = (MagicProgressCircle) findViewById(R.id.demo_mpc);
        mgpc.setPercent(nIntFromET / 100f);

        FrameLayout fm = (FrameLayout) findViewById(R.id.novo);

        fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No finish call follows, so this screen stays on the back stack under
                // HomeActivity.
                Intent it = new Intent(resultado_visa_a.this, HomeActivity.class);
                startActivity(it);


            }
        });

        FrameLayout fp = (FrameLayout) findViewById(R.id.fpdf);

        fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // HomeActivity is started before the PDF is built. startActivity returns at once,
                // so geraPDF still runs in this activity. geraPDF catches every exception and
                // returns false when it fails.
                Intent ita = new Intent(resultado_visa_a.this, HomeActivity.class);
                startActivity(ita);
                // Metodo que Gera o PDF
                //Mensagem de PDF Criado!!
                Toast.makeText(resultado_visa_a.this, resultado_visa_a.this.getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();


            }
        });
    }

    /**
     * Builds the VISA-A PDF. It adds the device-language template and draws patient data and
     * answers at fixed coordinates. It then saves a mVISAA record and either a Patient or a
     * newPatient record. All errors are caught and return false.
     */
    public boolean geraPDF () {

        try {
            // PDFs go into a PhysioQ folder at the root of external storage, created on first use.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/PhysioQ");
            if (!root.exists()) {
                root.mkdirs();
            }

            String titulo = getString(R.string.titulo_visa_a);

            Date hora = new Date();
            // Hour, minute and second go into the file name, so exports on the same day get
            // distinct names. They are not zero padded, so 9:05:03 gives 9h5m3s.
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());
            // No locale is given, so day and month names follow the device language. This string
            // is both the printed evaluation date and the date saved with the patient record.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());


            // In outcome mode only the name comes from the intent. Email, treatment, side, data,
            // sex and surgery are blanked, so their slots on the PDF print empty.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome) {
                email = "";
                tto = "";
                membro = "";
                data = "";
                sex = "";
                cirurgia = "";

                nome = getIntent().getStringExtra("nome_oc");
                sdcardhtmlpath = root.getPath() + File.separator +
                        nome.replace(File.separator, "_") + " - "+ titulo + " - " + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s - " + date + ".pdf";
            } else {

                // In the normal flow every patient field is read from the static Dados views,
                // which must still hold what was entered earlier.
                nome =Dados.ednome.getText().toString();
                email =Dados.edemail.getText().toString();
                tto =Dados.edtto.getText().toString();
                membro = Dados.txtdominate.getText().toString();
                data =Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia =Dados.edcirurgia.getText().toString();

                sdcardhtmlpath = root.getPath() + File.separator +
                        nome.replace(File.separator, "_") + " - "+ titulo + " - " + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s - " + date + ".pdf";
            }




            String autor = getString(R.string.app_name);

            String stgp1 = String.valueOf(VisaA.p1);
            // Q1 is printed as the minutes the form showed, 100 - p1 * 10, so a p1 of 3 gives 70
            // min, and q1 stores that minutes value. The red-or-plain font choice below still tests p1 itself, not the
            // minutes.
            String stgp1min = String.valueOf(100 - VisaA.p1 * 10);


            String stgp2 = String.valueOf(VisaA.p2);
            String stgp3 = String.valueOf(VisaA.p3);
            String stgp4 = String.valueOf(VisaA.p4);
            String stgp5 = String.valueOf(VisaA.p5);
            String stgp6 = String.valueOf(VisaA.p6);

            //pergunta 7
            String srb7a = getResources().getString(R.string.p7_0_a);
            String srb7b = getResources().getString(R.string.p7_4_a);
            String srb7c = getResources().getString(R.string.p7_7_a);
            String srb7d = getResources().getString(R.string.p7_10_a);

            //Pergunta 8
            String srb8a = getResources().getString(R.string.rb1_visa_a);
            String srb8b = getResources().getString(R.string.rb2_visa_a);
            String srb8c = getResources().getString(R.string.rb3_visa_a);
            String srb8d = getResources().getString(R.string.rb4_visa_a);
            String srb8e = getResources().getString(R.string.rb5_visa_a);
            //Parte dos pontos tradução PT
            String pontos = "* A pontuação total no VISA-A, que representa a gravidade da condição do entrevistado";
            String pontosa = "em termos numéricos, varia de 0 a 100 pontos, com uma pontuação máxima indicando a";
            String pontosb = "ausência de sintomas e incapacidade.";
            // english
            String  pontos_en = "* The total score on the VISA-A, which represents the severity of the respondent’s ";
            String  pontosa_en = "condition in numerical terms, ranges from 0 to 100 points, with a maximum score";
            String  pontosb_en = "indicating the absence of symptoms and disability.";
            //Resultado
            String resul_visaa = VisaA.edresulva.getText().toString();




            Document document = new Document();
            PdfWriter writer = PdfWriter.getInstance(document,new FileOutputStream(sdcardhtmlpath));
            // The author is the app name. The title is the VISA-A title string, which also goes
            // into the file name.
            document.addAuthor(autor);
            document.addTitle(titulo);
            document.open();
            //fonts
            Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);
            Font Fontpontos = FontFactory.getFont("Helvetica", 10, Font.BOLDITALIC);
            Font chapterFontE = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC);
            Font red = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);
            Font reda = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC, BaseColor.RED);
            Font resultado = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);
            Font normal = FontFactory.getFont("Helvetica",12, Font.NORMAL);


            //Estilo fonte pontuação questão 1
            if (stgp1.equalsIgnoreCase("0") || stgp1.equalsIgnoreCase("1") || stgp1.equalsIgnoreCase("2")
                    || stgp1.equalsIgnoreCase("3") || stgp1.equalsIgnoreCase("4") || stgp1.equalsIgnoreCase("5")) {
                // A score is drawn in red only when its text is exactly one of 0 to 5. Any other
                // text, such as a score above 5, uses the plain 17 point font. The same rule
                // repeats for Q2 to Q6.
                fonte1 = red;
            }else {
                fonte1 = chapterFontE;
            }
            //Estilo fonte pontuação questão 2
            if (stgp2.equalsIgnoreCase("0") || stgp2.equalsIgnoreCase("1") || stgp2.equalsIgnoreCase("2")
                    || stgp2.equalsIgnoreCase("3") || stgp2.equalsIgnoreCase("4") || stgp2.equalsIgnoreCase("5")) {
                fonte2 = red;
            }else {
                fonte2 = chapterFontE;
            }
            //Estilo fonte pontuação questão 3
            if (stgp3.equalsIgnoreCase("0") || stgp3.equalsIgnoreCase("1") || stgp3.equalsIgnoreCase("2")
                    || stgp3.equalsIgnoreCase("3") || stgp3.equalsIgnoreCase("4") || stgp3.equalsIgnoreCase("5")) {
                fonte3 = red;
            }else {
                fonte3 = chapterFontE;
            }
            //Estilo fonte pontuação questão 4
            if (stgp4.equalsIgnoreCase("0") || stgp4.equalsIgnoreCase("1") || stgp4.equalsIgnoreCase("2")
                    || stgp4.equalsIgnoreCase("3") || stgp4.equalsIgnoreCase("4") || stgp4.equalsIgnoreCase("5")) {
                fonte4 = red;
            }else {
                fonte4 = chapterFontE;
            }
            //Estilo fonte pontuação questão 5
            if (stgp5.equalsIgnoreCase("0") || stgp5.equalsIgnoreCase("1") || stgp5.equalsIgnoreCase("2")
                    || stgp5.equalsIgnoreCase("3") || stgp5.equalsIgnoreCase("4") || stgp5.equalsIgnoreCase("5")) {
                fonte5 = red;
            }else {
                fonte5 = chapterFontE;
            }
            //Estilo fonte pontuação questão 6
            if (stgp6.equalsIgnoreCase("0") || stgp6.equalsIgnoreCase("1") || stgp6.equalsIgnoreCase("2")
                    || stgp6.equalsIgnoreCase("3") || stgp6.equalsIgnoreCase("4") || stgp6.equalsIgnoreCase("5")) {
                fonte6 = red;
            }else {
                fonte6 = chapterFontE;
            }

            // Direct content draws single lines at absolute x, y in points from the bottom left of
            // the current page. Each field's position is tuned to its language's template, so
            // changing the template means moving these numbers.
            PdfContentByte cb1 = writer.getDirectContent();

            // The template is added to the document only when parse is called below. Only the
            // exact language code en selects the English template and coordinates; every other
            // device language gets the Portuguese layout.
            HTMLWorker htmlWorker = new HTMLWorker(document);

            // Verifica o idioma do sistema (pt, en)
            String en = Locale.getDefault().getLanguage();

// Lingua do Sistema = Inglês
            if (en.equals("en")) {
                //Nome do paciente
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont),  78, 724, 0);
                //Email do Paciente
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont),  78, 705, 0);
                //data
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont),  113, 687, 0);
                //side
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont),  385, 697, 0);
                //tto
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont),  404, 680, 0);
                //surgery
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont),  85, 669, 0);
                //gender
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont),  345, 714, 0);

                //Data da Avaliação
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal),  300, 730, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont),  394, 730, 0);

                //Pontuação Q1
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp1min + " min", fonte1), 227, 574, 0);
                // recebe o valor pra inserir no db
                q1 = stgp1min;
                //Pontuação Q2
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp2, fonte2), 227, 468, 0);
                // recebe o valor para inserir no db
                q2 = stgp2;
                //Pontuação Q3
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp3, fonte3), 227, 319, 0);
                // recebe o valor para inserir no db
                q3 = stgp3;

                //Pontuação Q4
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp4, fonte4), 480, 574, 0);
                // recebe o valor pra inserir no db
                q4 = stgp4;
                //Pontuação Q5
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp5, fonte5), 480, 468, 0);
                // recebe o valor pra inserir no db
                q5 = stgp5;
                //Pontuação Q6
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp6, fonte6), 480, 319, 0);
                // recebe o valor pra inserir no db
                q6 = stgp6;
                //Pontuação Q7
                if(VisaA.rb[0].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7a, reda), 54, 189, 0);
                    // recebe o valor pra inserir no db
                    q7 = srb7a;
                }
                // In English, q7 and the q8 fields get the option label text, not points. Each
                // option is tested on its own. If more than one is checked, the later one
                // overwrites the stored value and is drawn over the earlier one at the same spot.
                if(VisaA.rb[1].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7b, reda), 54, 189, 0);
                    // recebe o valor pra inserir no db
                    q7 = srb7b;
                }
                // Only the first two Q7 options are drawn in red at 12 point; the last two use the
                // plain bold font.
                if(VisaA.rb[2].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7c, chapterFont), 54, 189, 0);
                    // recebe o valor pra inserir no db
                    q7 = srb7c;
                }
                if(VisaA.rb[3].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7d, chapterFont), 54, 189, 0);
                    // recebe o valor pra inserir no db
                    q7 = srb7d;
                }
                //Pontuação 8A
                if(VisaA.rb[4].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8a, reda), 54, 107, 0);
                    // recebe o valor pra inserir no db
                    q8a = srb8a;
                }
                if(VisaA.rb[5].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8b, reda), 54, 107, 0);
                    // recebe o valor pra inserir no db
                    q8a = srb8b;
                }
                if(VisaA.rb[6].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8c, reda), 54, 107, 0);
                    // recebe o valor pra inserir no db
                    q8a = srb8c;
                }
                // In each Q8 group the first three options are drawn in red and the last two in
                // the plain bold font.
                if(VisaA.rb[7].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8d, chapterFont), 54, 107, 0);
                    // recebe o valor pra inserir no db
                    q8a = srb8d;
                }
                if(VisaA.rb[8].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8e, chapterFont), 54, 107, 0);
                    // recebe o valor pra inserir no db
                    q8a = srb8e;
                }
                //Pontuação 8B
                if(VisaA.rb[9].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8a, reda), 54, 25, 0);
                    // recebe o valor pra inserir no db
                    q8b = srb8a;
                }
                if(VisaA.rb[10].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8b, reda), 54, 25, 0);
                    // recebe o valor pra inserir no db
                    q8b = srb8b;
                }
                if(VisaA.rb[11].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8c, reda), 54, 25, 0);
                    // recebe o valor pra inserir no db
                    q8b = srb8c;
                }
                if(VisaA.rb[12].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8d, chapterFont), 54, 25, 0);
                    // recebe o valor pra inserir no db
                    q8b = srb8d;
                }
                if(VisaA.rb[13].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8e, chapterFont), 54, 25, 0);
                    // recebe o valor pra inserir no db
                    q8b = srb8e;
                }

                //Tradução EN
                htmlWorker.parse(new StringReader(HtmlVisaA.htmlvisaa_en));

                //Pontuação 8C
                if(VisaA.rb[14].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8a, reda), 54, 708, 0);
                    // recebe o valor pra inserir no db
                    q8c = srb8a;
                }
                if(VisaA.rb[15].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8b, reda), 54, 708, 0);
                    // recebe o valor pra inserir no db
                    q8c = srb8b;
                }
                if(VisaA.rb[16].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8c, reda), 54, 708, 0);
                    // recebe o valor pra inserir no db
                    q8c = srb8c;
                }
                if(VisaA.rb[17].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8d, chapterFont), 54, 708, 0);
                    // recebe o valor pra inserir no db
                    q8c = srb8d;
                }
                if(VisaA.rb[18].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8e, chapterFont), 54, 708, 0);
                    // recebe o valor pra inserir no db
                    q8c = srb8e;
                }


                //Resultados do VisaA
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(resul_visaa, resultado),  305, 629, 0);

                //Parte dos Pontos - TradEN
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos_en, Fontpontos), 58, 598, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa_en, Fontpontos), 58, 588, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosb_en, Fontpontos), 58, 578, 0);




            } else {
                // INICIO Se a minha lingua for Português!!



                //Nome do paciente
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont),  78, 724, 0);
                //Email do Paciente
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont),  78, 705, 0);
                //data
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont),  154, 687, 0);
                //side
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont),  398, 697, 0);
                //tto
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont),  421, 680, 0);
                //surgery
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont),  105, 669, 0);
                //gender
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont),  330, 714, 0);

                //Data da Avaliação
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Data da Avaliação: ", normal),  300, 730, 0);
                // The date's x is 404 here against 394 in English, matching the longer Portuguese
                // label before it.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont),  404, 730, 0);

                //Pontuação Q1
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp1min + " min", fonte1), 227, 582, 0);
                // recebe o valor pra inserir no db
                q1 = stgp1min;
                //Pontuação Q2
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp2, fonte2), 227, 460, 0);
                // recebe o valor para inserir no db
                q2 = stgp2;
                //Pontuação Q3
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp3, fonte3), 227, 267, 0);
                // recebe o valor para inserir no db
                q3 = stgp3;



                //Pontuação Q4
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp4, fonte4), 480, 582, 0);
                // recebe o valor pra inserir no db
                q4 = stgp4;
                //Pontuação Q5
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp5, fonte5), 480, 460, 0);
                // recebe o valor pra inserir no db
                q5 = stgp5;
                //Pontuação Q6
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(stgp6, fonte6), 480, 267, 0);
                // recebe o valor pra inserir no db
                q6 = stgp6;

                //Pontuação Q7
                if(VisaA.rb[0].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7a, reda), 54, 104, 0);
                    // recebe o valor pra inserir no db
                    q7 = "0";
                }
                // Here q7 and q8a to q8c store the option's points as text (Q7: 0, 4, 7, 10; Q8
                // as VisaA counts them: 8a 0, 7, 14, 21, 30; 8b 0, 4, 10, 14, 20; 8c 0, 2, 5, 7, 10). The English branch stores the option label instead, so the
                // saved mVISAA record depends on the device language.
                if(VisaA.rb[1].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7b, reda), 54, 104, 0);
                    // recebe o valor pra inserir no db
                    q7 = "4";
                }
                if(VisaA.rb[2].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7c, chapterFont), 54, 104, 0);
                    // recebe o valor pra inserir no db
                    q7 = "7";
                }
                if(VisaA.rb[3].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7d, chapterFont), 54, 104, 0);
                    // recebe o valor pra inserir no db
                    q7 = "10";
                }


                //Tradução PT
                htmlWorker.parse(new StringReader(HtmlVisaA.htmlvisaa));


                //Pontuação 8A
                if(VisaA.rb[4].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8a, reda), 54, 791, 0);
                    // recebe o valor pra inserir no db
                    q8a = "0";
                }
                if(VisaA.rb[5].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8b, reda), 54, 791, 0);
                    // recebe o valor pra inserir no db
                    q8a = "7";
                }
                if(VisaA.rb[6].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8c, reda), 54, 791, 0);
                    // recebe o valor pra inserir no db
                    q8a = "14";
                }
                if(VisaA.rb[7].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8d, chapterFont), 54, 791, 0);
                    // recebe o valor pra inserir no db
                    q8a = "21";
                }
                if(VisaA.rb[8].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8e, chapterFont), 54, 791, 0);
                    // recebe o valor pra inserir no db
                    q8a = "30";
                }

                //Pontuação 8B
                if(VisaA.rb[9].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8a, reda), 54, 674, 0);
                    // recebe o valor pra inserir no db
                    q8b = "0";
                }
                if(VisaA.rb[10].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8b, reda), 54, 674, 0);
                    // recebe o valor pra inserir no db
                    q8b = "4";
                }
                if(VisaA.rb[11].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8c, reda), 54, 674, 0);
                    // recebe o valor pra inserir no db
                    q8b = "10";
                }
                if(VisaA.rb[12].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8d, chapterFont), 54, 674, 0);
                    // recebe o valor pra inserir no db
                    q8b = "14";
                }
                if(VisaA.rb[13].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8e, chapterFont), 54, 674, 0);
                    // recebe o valor pra inserir no db
                    q8b = "20";
                }

                //Pontuação 8C
                if(VisaA.rb[14].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8a, reda), 54, 595, 0);
                    // recebe o valor pra inserir no db
                    q8c = "0";
                }
                if(VisaA.rb[15].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8b, reda), 54, 595, 0);
                    // recebe o valor pra inserir no db
                    q8c = "2";
                }
                if(VisaA.rb[16].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8c, reda), 54, 595, 0);
                    // recebe o valor pra inserir no db
                    q8c = "5";
                }
                if(VisaA.rb[17].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8d, chapterFont), 54, 595, 0);
                    // recebe o valor pra inserir no db
                    q8c = "7";
                }
                if(VisaA.rb[18].isChecked()) {
                    //comando pra saber a opção do radio button que foi escolhido
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8e, chapterFont), 54, 595, 0);
                    // recebe o valor pra inserir no db
                    q8c = "10";
                }



                //Resultados do VisaA
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(resul_visaa, resultado),  335, 510, 0);

                //Parte dos Pontos - TradPT
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos, Fontpontos), 58, 480, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa, Fontpontos), 58, 470, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosb, Fontpontos), 58, 460, 0);

                // FIM Portugues!!
            }

            /*fim opção do idioma*/

            //Criando e salvando PDF

            document.close();

            //cadastra as atividades
            mVISAA visa = new mVISAA(nome, q1, q2, q3, q4, q5, q6, q7, q8a, q8b, q8c, resul_visaa);
            // This save runs only if every step above succeeded. Any exception, from the folder,
            // the file, the HTML parse or a null radio group, skips this record and the patient
            // record below, and the catch returns false.
            visa.save();

            // The flag is read from the intent again and matches the value read at the start of
            // this method.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome) {
                // Outcome mode saves a newPatient holding the PDF path just written, the score and
                // the evaluation date.
                newPatient newPatient = new newPatient(nome, date, resul_visaa, "VISA A", sdcardhtmlpath);
                newPatient.save();
            } else {
                // Patient takes name, sex, side and data straight from the Dados views, plus the
                // score and the PDF path.
                Patient patient = new Patient(Dados.ednome.getText().toString(), "VISA A", date, Dados.txtviewsex.getText().toString(), Dados.txtdominate.getText().toString(), Dados.eddata.getText().toString(), resul_visaa , sdcardhtmlpath);
                patient.save();
            }


            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

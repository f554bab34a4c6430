/*
 * Drives each ankle questionnaire under Robolectric from the Dados screen through its form, its
 * result screen and the generated PDF, then checks the database rows and, for FAOS, the
 * spreadsheet export. Each test sets spinners, radio buttons or sliders straight on the live
 * views, presses OK, follows to the result activity and compares the shown scores with totals
 * worked out by hand in the comments. Saved-row checks expect exactly one row for the patient
 * named Ana Souza, so each test relies on starting from an empty database and on AppFlow.dados()
 * entering that patient. One test blocks PDF storage and checks that every result screen then
 * reports no PDF.
 */
package br.com.bratetra.physioq.activities.ankle;

import android.os.Environment;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import br.com.bratetra.physioq.AppFlow;
import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.HomeActivity;
import br.com.bratetra.physioq.activities.date.Dados;
import br.com.bratetra.physioq.model.Patient;
import br.com.bratetra.physioq.model.mAOFAS;
import br.com.bratetra.physioq.model.mCAIT;
import br.com.bratetra.physioq.model.mFaam;
import br.com.bratetra.physioq.model.mFaos;
import br.com.bratetra.physioq.model.mLefs;
import br.com.bratetra.physioq.model.mVISAA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jxl.Sheet;
import jxl.Workbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnkleTest {

    /**
     * Reads a view's text as a plain String; the id must name a TextView or a subclass.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Presses the form's OK button, then runs the work queued on the main looper so that dialogs,
     * toasts and started activities exist before the test asserts.
     */
    private static void ok(android.app.Activity form) {
        form.findViewById(R.id.btok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a result's PDF frame and returns the PDF's text. */
    private static String pdf(android.app.Activity result, int id) throws Exception {
        result.findViewById(id).performClick();
        // Idling lets the click's queued work finish before the newest PDF is read back through
        // AppFlow.
        shadowOf(Looper.getMainLooper()).idle();
        return AppFlow.text(AppFlow.pdf());
    }

    /**
     * Asserts exactly one Patient row matching the questionnaire tag, the score string and the
     * name; the score is compared as text, e.g. "R: 30 L: 25" for CAIT.
     */
    private static void saved(String tag, String ponto) {
        assertEquals(1, Patient.find(Patient.class, "questionario = ? and ponto = ? and nome = ?", tag, ponto, "Ana Souza").size());
    }

    @Test
    public void faosScoresPartsSavesAndExportsUnderItsItemHeadings() throws Exception {
        Dados d = AppFlow.dados();
        Faos f = AppFlow.tap(d, R.id.bt_faos, Faos.class);
        // Forty-two spinners at index 4 give the 168-point maximum, 4 points each; moving the
        // first back to index 0 removes 4 points, all from the pain part.
        for (int i = 0; i < 42; i++) {
            Faos.sp[i].setSelection(4);
        }
        Faos.sp[0].setSelection(0);
        ok(f);
        ResultadoFaos r = AppFlow.next(f, ResultadoFaos.class);
        // 164 of 168 points; pain 32 of 36.
        assertEquals("97 %", text(r, R.id.total_faos));
        assertEquals("88 %", text(r, R.id.tdor_faos));
        assertEquals("100 %", text(r, R.id.tqv_faos));

        String pdf = pdf(r, R.id.pdf_faos);
        assertTrue(pdf, pdf.contains("Ana Souza") && pdf.contains("Total: 97 %"));
        AppFlow.header(AppFlow.pdf());
        // One mFaos row per submission; the Patient's ponto holds the total without its percent
        // sign.
        assertEquals(1, mFaos.listAll(mFaos.class).size());
        saved("FAOS", "97");

        AppFlow.freeBlocks(1000);
        // The export runs from the home screen's options menu and names the file after today's
        // date, so the test builds the same yyyy-MM-dd name to find it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_export);
        String name = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".xls";
        File xls = new File(Environment.getExternalStorageDirectory(), "PhysioQ/Tabulações/FAOS/" + name);
        // Row 0 holds the headings and row 1 the first patient; column 0 is the name and column n
        // holds question n, so the total sits in column 43, right after q42.
        Sheet sheet = Workbook.getWorkbook(xls).getSheet(0);
        // q33 is the 17th daily-living item and q34 the first sport item.
        assertEquals("A17", sheet.getCell(33, 0).getContents());
        assertEquals("SP1", sheet.getCell(34, 0).getContents());
        assertEquals("SP5", sheet.getCell(38, 0).getContents());
        assertEquals("Ana Souza", sheet.getCell(0, 1).getContents());
        assertEquals("97", sheet.getCell(43, 1).getContents());
    }

    @Test
    @Config(qualifiers = "pt-rBR")
    public void visaAPrintsTheMinutesShownAndStoresThePointsCounted() throws Exception {
        // Both the resource qualifier and the JVM default locale are set to Brazilian Portuguese;
        // the finally block restores the old default so later tests do not run in it.
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("pt", "BR"));
        try {
            Dados d = AppFlow.dados();
            VisaA v = AppFlow.tap(d, R.id.bt_visa_a, VisaA.class);
            int[] sliders = {R.id.sbv1_a, R.id.sbv2_a, R.id.sbv3_a, R.id.sbv4_a, R.id.sbv5_a, R.id.sbv6_a};
            // The six slider values add up to 21 points.
            int[] values = {3, 5, 2, 4, 6, 1};
            for (int i = 0; i < 6; i++) {
                ((SeekBar) v.findViewById(sliders[i])).setProgress(values[i]);
            }
            // The minutes label is read from the form itself, before OK is pressed.
            assertEquals("70 min", text(v, R.id.tvMin));
            ((RadioButton) v.findViewById(R.id.rb2_a)).setChecked(true);
            ((RadioButton) v.findViewById(R.id.rb3_visa_a)).setChecked(true);
            ok(v);
            resultado_visa_a r = AppFlow.next(v, resultado_visa_a.class);
            // 21 from the sliders, 4 for item 7 and 14 for the third option of 8A.
            assertEquals("39", text(r, R.id.pontosva));

            String pdf = pdf(r, R.id.fpdf);
            assertTrue(pdf, pdf.contains("Ana Souza") && pdf.contains("39") && pdf.contains("70 min"));
            // inOrder only needs the listed strings to appear in this sequence; the slider items
            // print paired as 1-4, 2-5, 3-6, each question followed by its value, so the minutes
            // follow item 1 and the raw slider values follow the others.
            AppFlow.inOrder(AppFlow.pdf(), "Nome: Ana Souza", "E-mail: ana@exemplo.com", "Nascimento: 01/02/1990",
                    "1. Por quantos minutos", "70 min", "4. Sente dor", "4", "2. Já aquecido", "5", "5. Sente dor", "6",
                    "3. Após andar", "2", "6. Quantos saltos", "1", "7. Pratica esporte", "Treino e/ou competição",
                    "A. Por quanto tempo consegue treinar?", "11 a 20 min", "B. Por quanto tempo", "Total de pontos:", "39");
            // The row stores the minutes (70), not the slider position, for q1, and the points,
            // not the option index, for q7 and q8a.
            assertEquals(1, mVISAA.find(mVISAA.class, "q1 = ? and q7 = ? and q8a = ?", "70", "4", "14").size());
            saved("VISA A", "39");
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void visaATakesOnlyOnePartOfItemEight() {
        Dados d = AppFlow.dados();
        VisaA v = AppFlow.tap(d, R.id.bt_visa_a, VisaA.class);
        ((RadioButton) v.findViewById(R.id.rb1_a)).setChecked(true);
        ((RadioButton) v.findViewById(R.id.rb2_visa_a)).setChecked(true);
        ((RadioButton) v.findViewById(R.id.radioButton45_a)).setChecked(true);
        // Options are checked in more than one part of item 8, so OK must block the result:
        // nothing starts and a toast asks for a single part.
        ok(v);
        assertNull(shadowOf(v).getNextStartedActivity());
        assertEquals(v.getString(R.string.uma_questao), ShadowToast.getTextOfLatestToast());
        // Both groups come back unchecked (-1), so the user has to choose again.
        assertEquals(-1, ((RadioGroup) v.findViewById(R.id.visa_rg2_a)).getCheckedRadioButtonId());
        assertEquals(-1, ((RadioGroup) v.findViewById(R.id.visa_rg3_a)).getCheckedRadioButtonId());
    }

    @Test
    public void caitScoresEachAnkleOnItsOwnSide() throws Exception {
        Dados d = AppFlow.dados();
        Cait c = AppFlow.tap(d, R.id.bt_cait, Cait.class);
        // OK with nothing answered shows the responda dialog instead of starting the result; the
        // same form is then answered and submitted.
        ok(c);
        assertEquals(c.getString(R.string.responda), AppFlow.dialogMessage());
        // Right: the first option of every item (30). Left: "walking on level surfaces" for item
        // 1 (0), "never rolled over" for item 8 (3), the first option elsewhere.
        RadioButton[] right = {Cait.rb1, Cait.rb13, Cait.rb23, Cait.rb31, Cait.rb39, Cait.rb45, Cait.rb53, Cait.rb63, Cait.rb73};
        RadioButton[] left = {Cait.rb12, Cait.rb18, Cait.rb27, Cait.rb35, Cait.rb42, Cait.rb49, Cait.rb58, Cait.rb72, Cait.rb78};
        // Each pass checks one item's answer for the right ankle and one for the left; the two
        // sides are separate buttons within an item.
        for (int i = 0; i < 9; i++) {
            right[i].setChecked(true);
            left[i].setChecked(true);
        }
        ok(c);
        ResultadoCait r = AppFlow.next(c, ResultadoCait.class);
        // The left is the right's 30 minus the 5 points of item 1's first option, plus 0 for its
        // own answer; item 8 gives 3 on both sides.
        assertEquals("30 pontos", text(r, R.id.tvtnzd));
        assertEquals("25 pontos", text(r, R.id.tvtnze));

        String pdf = pdf(r, R.id.apdf);
        assertTrue(pdf, pdf.contains("Ana Souza") && pdf.contains("30") && pdf.contains("25"));
        AppFlow.header(AppFlow.pdf());
        // Each item prints the left answer before the right one, then the side labels; with no
        // locale set, the labels and totals are in English.
        AppFlow.inOrder(AppFlow.pdf(), "1. I have pain in my ankle", "Walking on level surfaces", "Never", "Left", "Right",
                "2. My ankle feels UNSTABLE", "8. When I start to roll over", "Left", "Right", "9. After my ankle",
                "Right:", "30 points", "Left:", "25 points");
        // Fields ending in D hold the right side and E the left, as the item-1 values 5 and 0
        // show.
        List<mCAIT> cait = mCAIT.listAll(mCAIT.class);
        assertEquals(1, cait.size());
        assertEquals("5", cait.get(0).getP1D());
        assertEquals("0", cait.get(0).getP1E());
        assertEquals("3", cait.get(0).getP8E());
        saved("CAIT", "R: 30 L: 25");
    }

    @Test
    public void faamScoresDailyLivingSportsAndLevel() throws Exception {
        Dados d = AppFlow.dados();
        Faam f = AppFlow.tap(d, R.id.bt_faam, Faam.class);
        // The 29 scored items at index 3 earn 3 points each; the thirtieth spinner is the
        // level-of-function answer, where index 1 means Nearly normal.
        for (int i = 0; i < 29; i++) {
            Faam.sp[i].setSelection(3);
        }
        Faam.sp[29].setSelection(1);
        ok(f);
        ResultadoFaam r = AppFlow.next(f, ResultadoFaam.class);
        // 63 of 84, 24 of 32, 87 of 116.
        assertEquals("75", text(r, R.id.pontosfaam));
        // Every subscale and the overall score come out at 75 % here, so this case cannot tell
        // them apart; the next test separates them.
        assertEquals("75 %", text(r, R.id.ad));
        assertEquals("63 pontos", text(r, R.id.pnf_avd));
        assertEquals("24 pontos", text(r, R.id.pnf_sport));
        assertEquals("Nearly normal", text(r, R.id.nfa));

        String pdf = pdf(r, R.id.faampdf);
        assertTrue(pdf, pdf.contains("Ana Souza") && pdf.contains("75"));
        assertEquals(1, mFaam.listAll(mFaam.class).size());
        // The level answer is stored as its label text, not as an index.
        assertEquals("Nearly normal", mFaam.listAll(mFaam.class).get(0).getQ30());
        saved("FAAM", "75");
    }

    @Test
    public void faamLeavesNotApplicableItemsOutOfTheScore() throws Exception {
        Dados d = AppFlow.dados();
        Faam f = AppFlow.tap(d, R.id.bt_faam, Faam.class);
        for (int i = 0; i < 29; i++) {
            Faam.sp[i].setSelection(4);
        }
        Faam.sp[29].setSelection(0);
        // Index 5 marks item 1 not applicable and index 0 gives item 2 zero points, so daily
        // living drops both 4 points and 4 of its maximum: 19 x 4 + 0 = 76 of 80.
        Faam.sp[0].setSelection(5);
        Faam.sp[1].setSelection(0);
        ok(f);
        ResultadoFaam r = AppFlow.next(f, ResultadoFaam.class);
        // Daily living: 76 of the 80 points of its 20 answered items; in all, 108 of 112.
        assertEquals("95 %", text(r, R.id.ad));
        assertEquals("100 %", text(r, R.id.ae));
        // 108/112 is 96.4, truncated to 96.
        assertEquals("96", text(r, R.id.pontosfaam));
        pdf(r, R.id.faampdf);
        AppFlow.header(AppFlow.pdf());
        // Items print two to a line, item 1 beside item 12, with the N/A and Unable to do labels
        // in place of points.
        AppFlow.inOrder(AppFlow.pdf(), "1. Standing N/A 12. Walking initially", "No difficulty",
                "2. Walking on even ground Unable to do", "Daily living (points):", "76", "Sports (points):", "32",
                "30. Your current level of function", "Normal", "Daily living:", "95 %", "Sports:", "100 %", "Total:", "96 %");
        // An N/A item is stored as the text N/A and a zero-point answer as 0.
        assertEquals("N/A", mFaam.listAll(mFaam.class).get(0).getQ1());
        assertEquals("0", mFaam.listAll(mFaam.class).get(0).getQ2());
    }

    @Test
    public void lefsSumsTheTwentyActivities() throws Exception {
        Dados d = AppFlow.dados();
        Lefs l = AppFlow.tap(d, R.id.bt_lefs, Lefs.class);
        // The names step by 5 (rb4, rb9, ...), so each of the 20 items has five buttons; the
        // fourth is worth 3 points, 60 in all.
        RadioButton[] fourth = {Lefs.rb4, Lefs.rb9, Lefs.rb14, Lefs.rb19, Lefs.rb24, Lefs.rb29, Lefs.rb34, Lefs.rb39,
                Lefs.rb44, Lefs.rb49, Lefs.rb54, Lefs.rb59, Lefs.rb64, Lefs.rb69, Lefs.rb74, Lefs.rb79, Lefs.rb84,
                Lefs.rb89, Lefs.rb94, Lefs.rb99};
        for (RadioButton b : fourth) {
            b.setChecked(true);
        }
        // Checking rb5 moves item 1 to its fifth option, worth 4 points: 19 x 3 + 4 = 61 of a
        // possible 80.
        Lefs.rb5.setChecked(true);
        ok(l);
        ResultadoLefs r = AppFlow.next(l, ResultadoLefs.class);
        assertEquals("61", text(r, R.id.pontoslefs));

        String pdf = pdf(r, R.id.lfpdf);
        assertTrue(pdf, pdf.contains("Ana Souza") && pdf.contains("61"));
        AppFlow.header(AppFlow.pdf());
        AppFlow.inOrder(AppFlow.pdf(), "1. Usual work", "No difficulty", "2. Usual hobbies", "A little bit",
                "20. Rolling over in bed", "A little bit", "Total (0-80):", "61 points");
        assertEquals(1, mLefs.listAll(mLefs.class).size());
        saved("LEFS", "61");
    }

    @Test
    public void blockedStorageSaysNoPdfAndSavesNoPatient() throws Exception {
        Dados d = AppFlow.dados();
        // PDFs are blocked once, before all four forms; each result's PDF button is then expected
        // to report that no PDF was made.
        AppFlow.blockPdfs();

        Cait c = AppFlow.tap(d, R.id.bt_cait, Cait.class);
        for (RadioButton b : new RadioButton[]{Cait.rb1, Cait.rb13, Cait.rb23, Cait.rb31, Cait.rb39, Cait.rb45, Cait.rb53,
                Cait.rb63, Cait.rb73, Cait.rb12, Cait.rb18, Cait.rb27, Cait.rb35, Cait.rb42, Cait.rb49, Cait.rb58, Cait.rb72, Cait.rb78}) {
            b.setChecked(true);
        }
        ok(c);
        AppFlow.pdfNotCreated(AppFlow.next(c, ResultadoCait.class), R.id.apdf);

        Faam f = AppFlow.tap(d, R.id.bt_faam, Faam.class);
        for (int i = 0; i < 30; i++) {
            Faam.sp[i].setSelection(1);
        }
        ok(f);
        AppFlow.pdfNotCreated(AppFlow.next(f, ResultadoFaam.class), R.id.faampdf);

        Lefs l = AppFlow.tap(d, R.id.bt_lefs, Lefs.class);
        for (int i = 0; i < 20; i++) {
            // The ids are looked up by name: r1_lefs, r6_lefs, ... r96_lefs are each item's first
            // option, the same five-per-item step as rb4, rb9.
            int first = l.getResources().getIdentifier("r" + (5 * i + 1) + "_lefs", "id", l.getPackageName());
            ((RadioButton) l.findViewById(first)).setChecked(true);
        }
        ok(l);
        AppFlow.pdfNotCreated(AppFlow.next(l, ResultadoLefs.class), R.id.lfpdf);

        VisaA v = AppFlow.tap(d, R.id.bt_visa_a, VisaA.class);
        ((RadioButton) v.findViewById(R.id.rb2_a)).setChecked(true);
        ((RadioButton) v.findViewById(R.id.rb3_visa_a)).setChecked(true);
        // Only item 7 and part 8A are answered; the sliders keep their starting values.
        ok(v);
        AppFlow.pdfNotCreated(AppFlow.next(v, resultado_visa_a.class), R.id.fpdf);
    }

    @Test
    public void aofasScoresPainFunctionAndAlignment() throws Exception {
        Dados d = AppFlow.dados();
        Aofas a = AppFlow.tap(d, R.id.bt_aofas, Aofas.class);
        int[] groups = {R.id.rg1_aofas, R.id.rg2_aofas, R.id.rg3_aofas, R.id.rg4_aofas, R.id.rg5_aofas,
                R.id.rg6_aofas, R.id.rg7_aofas, R.id.rg8_aofas, R.id.rg9_aofas};
        // Child indexes per group: the second option for pain, the third for group 3 and the
        // second for alignment; every other group takes its first option.
        int[] option = {1, 0, 2, 0, 0, 0, 0, 0, 1};
        for (int i = 0; i < 9; i++) {
            ((RadioButton) ((RadioGroup) a.findViewById(groups[i])).getChildAt(option[i])).setChecked(true);
        }
        ok(a);
        ResultadoAofas r = AppFlow.next(a, ResultadoAofas.class);
        // Pain 30, function 50 - 3 for walking 1 to 3 blocks, alignment 5.
        assertEquals("82", text(r, R.id.total_aofas));
        // The sub-scores add up to the total: 30 + 47 + 5 = 82.
        assertEquals("30", text(r, R.id.tdor_aofas));
        assertEquals("47", text(r, R.id.tfunc_aofas));
        assertEquals("5", text(r, R.id.talin_aofas));

        String pdf = pdf(r, R.id.pdf_aofas);
        assertTrue(pdf, pdf.contains("Ana Souza") && pdf.contains("Total: 82"));
        List<mAOFAS> aofas = mAOFAS.listAll(mAOFAS.class);
        assertEquals(1, aofas.size());
        assertEquals("30", aofas.get(0).getP1());
        assertEquals("2", aofas.get(0).getP3());
        assertEquals("82", aofas.get(0).getTotal());
        saved("AOFAS", "82");
    }
}

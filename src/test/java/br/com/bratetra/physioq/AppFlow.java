package br.com.bratetra.physioq;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import br.com.bratetra.physioq.activities.HomeActivity;
import br.com.bratetra.physioq.activities.date.Dados;
import br.com.bratetra.physioq.model.Patient;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's own joins, as the tests walk them: HomeActivity, Dados, a form, its result, the PDF.
 */
public class AppFlow {

    /** HomeActivity, its new-patient button, and Dados with a patient typed in. */
    public static Dados dados() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dados dados = tap(home, R.id.bt_novo, Dados.class);
        Dados.ednome.setText("Ana Souza");
        Dados.edemail.setText("ana@exemplo.com");
        Dados.eddata.setText("01/02/1990");
        Dados.edtto.setText("3 meses");
        Dados.edcirurgia.setText("Nenhuma");
        Dados.txtviewsex.setText("F");
        Dados.txtdominate.setText("Direito");
        return dados;
    }

    /** The activity that from started last, checked to be type, then built and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the view id on from and opens what it started. */
    public static <T extends Activity> T tap(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next(from, type);
    }

    /** The message of the alert dialog shown last, such as a form's "answer all" warning. */
    public static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog", dialog);
        return shadowOf(dialog).getMessage().toString();
    }

    /** External storage mounted, with this many free blocks of 4096 bytes as StatFs reports them. */
    public static void freeBlocks(int blocks) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats("/", blocks, blocks, blocks);
    }

    /** A file where the PhysioQ folder goes, so that no PDF can be written under it. */
    public static void blockPdfs() throws Exception {
        assertTrue(new File(Environment.getExternalStorageDirectory(), "PhysioQ").createNewFile());
    }

    /** Clicks a result's PDF button where no PDF can be written: the toast says so, no patient is saved. */
    public static void pdfNotCreated(Activity result, int pdfButton) {
        ShadowToast.reset();
        result.findViewById(pdfButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PDF not created!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Patient.count(Patient.class));
    }

    /** The one PDF written under PhysioQ on external storage. */
    public static File pdf() {
        File[] pdfs = new File(Environment.getExternalStorageDirectory(), "PhysioQ")
                .listFiles((dir, name) -> name.endsWith(".pdf"));
        assertNotNull("no PhysioQ folder", pdfs);
        assertEquals(1, pdfs.length);
        return pdfs[0];
    }

    /** The text of every page of a PDF. */
    public static String text(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        reader.close();
        return text.toString();
    }

    /** A piece of text that a PDF page shows, with its baseline's start. */
    private static class Piece {
        final int page;
        final float x, y;
        final String text;

        Piece(int page, TextRenderInfo info) {
            this.page = page;
            this.x = info.getBaseline().getStartPoint().get(0);
            this.y = info.getBaseline().getStartPoint().get(1);
            this.text = info.getText();
        }
    }

    /**
     * Fails unless the texts stand in this order as the PDF reads: page by page, top down, and
     * left to right along a line. Text within 5 pt of a line's height counts as on that line, so
     * an answer or a score drawn over the template reads beside the label of its own row.
     */
    public static void inOrder(File pdf, String... texts) throws Exception {
        final List<Piece> pieces = new ArrayList<>();
        PdfReader reader = new PdfReader(pdf.getPath());
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            final int p = page;
            new PdfReaderContentParser(reader).processContent(page, new RenderListener() {
                public void beginTextBlock() { }
                public void endTextBlock() { }
                public void renderImage(ImageRenderInfo info) { }
                public void renderText(TextRenderInfo info) {
                    pieces.add(new Piece(p, info));
                }
            });
        }
        reader.close();
        pieces.sort((a, b) -> a.page != b.page ? a.page - b.page : Float.compare(b.y, a.y));
        StringBuilder read = new StringBuilder();
        List<Piece> line = new ArrayList<>();
        for (int i = 0; i <= pieces.size(); i++) {
            Piece next = i < pieces.size() ? pieces.get(i) : null;
            if (!line.isEmpty() && (next == null || next.page != line.get(0).page || line.get(0).y - next.y > 5)) {
                line.sort((a, b) -> Float.compare(a.x, b.x));
                for (Piece piece : line) {
                    read.append(piece.text).append(' ');
                }
                read.append('\n');
                line.clear();
            }
            line.add(next);
        }
        int at = 0;
        for (String text : texts) {
            int found = read.indexOf(text, at);
            assertTrue("\"" + text + "\" is not after position " + at + " of\n" + read, found >= 0);
            at = found + text.length();
        }
    }

    /** The patient of dados() beside the English labels of a PDF's header. */
    public static void header(File pdf) throws Exception {
        inOrder(pdf, "Name: Ana Souza", "E-mail: ana@exemplo.com", "Date of Birth: 01/02/1990", "Notes: Nenhuma");
        inOrder(pdf, "Gender: F", "Limb assessed: Direito", "Time being treated: 3 meses");
    }
}

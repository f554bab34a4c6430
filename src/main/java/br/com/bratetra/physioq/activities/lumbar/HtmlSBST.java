package br.com.bratetra.physioq.activities.lumbar;

/**
 * PDF templates of the STarT Back Screening Tool: patient data, the nine items and the result box.
 */
public class HtmlSBST {
    /** Portuguese form. */
    static String htmlsbst_pt = "<html><body><table width=\"520\" border=\"2\" cellpadding=\"2\"><tr><td>"
            + "<h2 align=\"center\">STarT Back Screening Tool</h2>DADOS DO PACIENTE<br><table width=\"508\" border=\"0\"><tr>"
            + "<td>Nome:<br>E-mail:<br>Data de Nascimento:<br>Anotações:</td>"
            + "<td>Sexo:<br>Membro Avaliado:<br>Tempo de Tratamento:</td></tr></table><br></td></tr></table><br>"
            + "<table width=\"520\" border=\"1\" cellpadding=\"4\"><tr>"
            + "<td>[&nbsp;&nbsp;] 1. A dor nas costas se espalhou pelas pernas.</td></tr><tr>"
            + "<td>[&nbsp;&nbsp;] 2. Tive dor no ombro ou no pescoço.</td></tr><tr>"
            + "<td>[&nbsp;&nbsp;] 3. Só andei distâncias curtas.</td></tr><tr>"
            + "<td>[&nbsp;&nbsp;] 4. Me vesti mais devagar que o habitual.</td></tr><tr>"
            + "<td>[&nbsp;&nbsp;] 5. Não é seguro ser fisicamente ativo.</td></tr><tr>"
            + "<td>[&nbsp;&nbsp;] 6. Tive pensamentos preocupantes.</td></tr><tr>"
            + "<td>[&nbsp;&nbsp;] 7. A dor é terrível e nunca vai melhorar.</td></tr><tr>"
            + "<td>[&nbsp;&nbsp;] 8. Não aproveitei as coisas como antes.</td></tr><tr>"
            + "<td>9. Quanto a dor incomodou nas últimas 2 semanas?<br><br></td></tr></table><br>"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\"><tr align=\"center\"><td><h2>Resultado</h2></td></tr><tr>"
            + "<td>Pontuação total:</td></tr><tr><td>Subescala psicossocial:</td></tr></table><br></body></html>";

    /** English form. */
    static String htmlsbst_en = "<html><body><table width=\"520\" border=\"2\" cellpadding=\"2\"><tr><td>"
            + "<h2 align=\"center\">STarT Back Screening Tool</h2>PATIENT DATA<br><table width=\"508\" border=\"0\"><tr>"
            + "<td>Name:<br>E-mail:<br>Date of Birth:<br>Notes:</td><td>Gender:<br>Limb assessed:<br>Time being treated:</td>"
            + "</tr></table><br></td></tr></table><br><table width=\"520\" border=\"1\" cellpadding=\"4\"><tr>"
            + "<td>[&nbsp;&nbsp;] 1. My back pain has spread down my legs.</td></tr><tr>"
            + "<td>[&nbsp;&nbsp;] 2. I have had pain in the shoulder or neck.</td></tr><tr>"
            + "<td>[&nbsp;&nbsp;] 3. I have only walked short distances.</td></tr><tr>"
            + "<td>[&nbsp;&nbsp;] 4. I have dressed more slowly than usual.</td></tr><tr>"
            + "<td>[&nbsp;&nbsp;] 5. It is not safe to be physically active.</td></tr><tr>"
            + "<td>[&nbsp;&nbsp;] 6. Worrying thoughts have gone through my mind.</td></tr><tr>"
            + "<td>[&nbsp;&nbsp;] 7. My back pain is terrible and will never get better.</td></tr><tr>"
            + "<td>[&nbsp;&nbsp;] 8. I have not enjoyed things as I used to.</td></tr><tr>"
            + "<td>9. How bothersome has your back pain been in the last 2 weeks?<br><br></td></tr></table><br>"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\"><tr align=\"center\"><td><h2>RESULT</h2></td></tr><tr>"
            + "<td>Total score:</td></tr><tr><td>Psychosocial subscale:</td></tr></table><br></body></html>";
}

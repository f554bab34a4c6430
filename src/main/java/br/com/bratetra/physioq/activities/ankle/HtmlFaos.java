package br.com.bratetra.physioq.activities.ankle;

/**
 * PDF templates of the FAOS report, Portuguese and English: title, patient-data labels, one line per
 * question in its five parts, and a result box. ResultadoFaos draws the patient's data at fixed points
 * beside the header's labels (laid out as HtmlKujala's) and lists the answers after the template; the
 * result box starts page 3, whole.
 */
public class HtmlFaos {
    /** Portuguese form. */
    static String htmlfaos =
            "<html>\n" +
            "<head>\n" +
            "<title></title>\n" +
            "</head>\n" +
            "<body>\n" +
            "<table style=\"width: 519px;\" border=\"2\" cellpadding=\"2\" cellspacing=\"2\">\n" +
            "<tr>\n" +
            "<td><span style=\"font-weight: bold; font-size: 29px;\">FAOS</span><br>\n" +
            "DADOS DO PACIENTE<br>\n" +
            "<table style=\"width: 508px;\" border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\n" +
            "<tr>\n" +
            "<td>Nome:<br>\nE-mail:<br>\nData de Nascimento:<br>\nAnotações:<br>\n</td>\n" +
            "<td>Sexo:<br>\nMembro Avaliado:<br>\nTempo de Tratamento:<br>\n</td>\n" +
            "</tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "</td>\n" +
            "</tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<b>Dor</b><br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>P1. Com que frequência sente dor no pé/tornozelo?</td></tr>\n" +
            "<tr><td>P2. Girar sobre o pé/tornozelo</td></tr>\n" +
            "<tr><td>P3. Esticar o pé totalmente</td></tr>\n" +
            "<tr><td>P4. Dobrar o pé totalmente</td></tr>\n" +
            "<tr><td>P5. Andar em superfície plana</td></tr>\n" +
            "<tr><td>P6. Subir ou descer escadas</td></tr>\n" +
            "<tr><td>P7. À noite, na cama</td></tr>\n" +
            "<tr><td>P8. Sentado ou deitado</td></tr>\n" +
            "<tr><td>P9. Em pé</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<b>Sintomas</b><br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>S1. Rigidez ao acordar</td></tr>\n" +
            "<tr><td>S2. Rigidez mais tarde no dia</td></tr>\n" +
            "<tr><td>S3. Inchaço no pé/tornozelo</td></tr>\n" +
            "<tr><td>S4. Rangido ou estalos ao mover</td></tr>\n" +
            "<tr><td>S5. Travamento ao mover</td></tr>\n" +
            "<tr><td>S6. Consegue esticar o pé totalmente?</td></tr>\n" +
            "<tr><td>S7. Consegue dobrar o pé totalmente?</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<b>Atividades da vida diária</b><br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>A1. Descer escadas</td></tr>\n" +
            "<tr><td>A2. Subir escadas</td></tr>\n" +
            "<tr><td>A3. Levantar-se da posição sentada</td></tr>\n" +
            "<tr><td>A4. Ficar em pé</td></tr>\n" +
            "<tr><td>A5. Abaixar-se para pegar um objeto</td></tr>\n" +
            "<tr><td>A6. Andar em superfície plana</td></tr>\n" +
            "<tr><td>A7. Entrar ou sair do carro</td></tr>\n" +
            "<tr><td>A8. Fazer compras</td></tr>\n" +
            "<tr><td>A9. Calçar meias</td></tr>\n" +
            "<tr><td>A10. Levantar-se da cama</td></tr>\n" +
            "<tr><td>A11. Tirar as meias</td></tr>\n" +
            "<tr><td>A12. Deitado na cama</td></tr>\n" +
            "<tr><td>A13. Entrar ou sair do banho</td></tr>\n" +
            "<tr><td>A14. Sentado</td></tr>\n" +
            "<tr><td>A15. Sentar e levantar do vaso sanitário</td></tr>\n" +
            "<tr><td>A16. Tarefas domésticas pesadas</td></tr>\n" +
            "<tr><td>A17. Tarefas domésticas leves</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<b>Esporte e recreação</b><br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>SP1. Agachar</td></tr>\n" +
            "<tr><td>SP2. Correr</td></tr>\n" +
            "<tr><td>SP3. Pular</td></tr>\n" +
            "<tr><td>SP4. Girar sobre o pé lesado</td></tr>\n" +
            "<tr><td>SP5. Ajoelhar</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<b>Qualidade de vida</b><br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>Q1. Com que frequência percebe o problema no pé?</td></tr>\n" +
            "<tr><td>Q2. Mudou seu modo de vida para poupar o pé?</td></tr>\n" +
            "<tr><td>Q3. Falta de confiança no pé incomoda você?</td></tr>\n" +
            "<tr><td>Q4. Dificuldade geral com o pé/tornozelo</td></tr>\n" +
            "</table>\n" +
            "<div style=\"line-height: 150pt;\">&nbsp;</div>\n" +
            "<table width=\"520\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td><h2>Resultado</h2></td></tr>\n" +
            "<tr><td>Dor: ________</td></tr>\n" +
            "<tr><td>Sintomas: ________</td></tr>\n" +
            "<tr><td>Atividades diárias: ________</td></tr>\n" +
            "<tr><td>Esporte e recreação: ________</td></tr>\n" +
            "<tr><td>Qualidade de vida: ________</td></tr>\n" +
            "<tr><td>Total: ________</td></tr>\n" +
            "</table>\n" +
            "</body>\n" +
            "</html>\n";

    /** English form. */
    static String htmlfaos_en =
            "<html>\n" +
            "<head>\n" +
            "<title></title>\n" +
            "</head>\n" +
            "<body>\n" +
            "<table style=\"width: 519px;\" border=\"2\" cellpadding=\"2\" cellspacing=\"2\">\n" +
            "<tr>\n" +
            "<td><span style=\"font-weight: bold; font-size: 29px;\">FAOS</span><br>\n" +
            "PATIENT DATA<br>\n" +
            "<table style=\"width: 508px;\" border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\n" +
            "<tr>\n" +
            "<td>Name:<br>\nE-mail:<br>\nDate of Birth:<br>\nNotes:<br>\n</td>\n" +
            "<td>Gender:<br>\nLimb assessed:<br>\nTime being treated:<br>\n</td>\n" +
            "</tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "</td>\n" +
            "</tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<b>Pain</b><br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>P1. How often do you have foot/ankle pain?</td></tr>\n" +
            "<tr><td>P2. Twisting/pivoting on your foot/ankle</td></tr>\n" +
            "<tr><td>P3. Straightening your foot fully</td></tr>\n" +
            "<tr><td>P4. Bending your foot fully</td></tr>\n" +
            "<tr><td>P5. Walking on a flat surface</td></tr>\n" +
            "<tr><td>P6. Going up or down stairs</td></tr>\n" +
            "<tr><td>P7. At night while in bed</td></tr>\n" +
            "<tr><td>P8. Sitting or lying</td></tr>\n" +
            "<tr><td>P9. Standing upright</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<b>Symptoms</b><br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>S1. Stiffness on first waking</td></tr>\n" +
            "<tr><td>S2. Stiffness later in the day</td></tr>\n" +
            "<tr><td>S3. Swelling in your foot/ankle</td></tr>\n" +
            "<tr><td>S4. Grinding or clicking when moving</td></tr>\n" +
            "<tr><td>S5. Catching or hanging up when moving</td></tr>\n" +
            "<tr><td>S6. Can you straighten your foot fully?</td></tr>\n" +
            "<tr><td>S7. Can you bend your foot fully?</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<b>Activities of daily living</b><br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>A1. Descending stairs</td></tr>\n" +
            "<tr><td>A2. Ascending stairs</td></tr>\n" +
            "<tr><td>A3. Rising from sitting</td></tr>\n" +
            "<tr><td>A4. Standing</td></tr>\n" +
            "<tr><td>A5. Bending to pick up an object</td></tr>\n" +
            "<tr><td>A6. Walking on a flat surface</td></tr>\n" +
            "<tr><td>A7. Getting in or out of a car</td></tr>\n" +
            "<tr><td>A8. Going shopping</td></tr>\n" +
            "<tr><td>A9. Putting on socks</td></tr>\n" +
            "<tr><td>A10. Rising from bed</td></tr>\n" +
            "<tr><td>A11. Taking off socks</td></tr>\n" +
            "<tr><td>A12. Lying in bed</td></tr>\n" +
            "<tr><td>A13. Getting in or out of the bath</td></tr>\n" +
            "<tr><td>A14. Sitting</td></tr>\n" +
            "<tr><td>A15. Getting on or off the toilet</td></tr>\n" +
            "<tr><td>A16. Heavy domestic duties</td></tr>\n" +
            "<tr><td>A17. Light domestic duties</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<b>Sport and recreation</b><br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>SP1. Squatting</td></tr>\n" +
            "<tr><td>SP2. Running</td></tr>\n" +
            "<tr><td>SP3. Jumping</td></tr>\n" +
            "<tr><td>SP4. Twisting on your injured foot</td></tr>\n" +
            "<tr><td>SP5. Kneeling</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<b>Quality of life</b><br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>Q1. How often are you aware of your foot problem?</td></tr>\n" +
            "<tr><td>Q2. Have you changed your lifestyle to spare your foot?</td></tr>\n" +
            "<tr><td>Q3. Are you troubled by lack of confidence in your foot?</td></tr>\n" +
            "<tr><td>Q4. Overall difficulty with your foot/ankle</td></tr>\n" +
            "</table>\n" +
            "<div style=\"line-height: 150pt;\">&nbsp;</div>\n" +
            "<table width=\"520\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td><h2>Result</h2></td></tr>\n" +
            "<tr><td>Pain: ________</td></tr>\n" +
            "<tr><td>Symptoms: ________</td></tr>\n" +
            "<tr><td>Daily living: ________</td></tr>\n" +
            "<tr><td>Sport and recreation: ________</td></tr>\n" +
            "<tr><td>Quality of life: ________</td></tr>\n" +
            "<tr><td>Total: ________</td></tr>\n" +
            "</table>\n" +
            "</body>\n" +
            "</html>\n";
}

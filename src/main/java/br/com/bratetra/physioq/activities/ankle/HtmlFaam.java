package br.com.bratetra.physioq.activities.ankle;

/**
 * PDF templates of the FAAM report in three parts, Portuguese and English: title, patient-data labels
 * and items 1 to 21 (daily living); items 22 to 29 (sports) and 30 (level of function); the result box.
 */
public class HtmlFaam {
    /** Portuguese, items 1 to 21. */
    static String htmlfaam =
            "<html>\n" +
            "<head>\n" +
            "<title></title>\n" +
            "</head>\n" +
            "<body>\n" +
            "<table width=\"519\" border=\"2\" cellpadding=\"2\">\n" +
            "<tr>\n" +
            "<td><b>FAAM</b><br>\n" +
            "DADOS DO PACIENTE<br>\n" +
            "<table width=\"508\" border=\"0\" cellpadding=\"2\">\n" +
            "<tr>\n" +
            "<td>Nome:<br>E-mail:<br>Data de Nascimento:<br>Anotações:</td>\n" +
            "<td>Sexo:<br>Membro Avaliado:<br>Tempo de Tratamento:</td>\n" +
            "</tr>\n" +
            "</table>\n" +
            "</td>\n" +
            "</tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<b>Atividades da vida diária</b><br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>1. Ficar em pé</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>2. Andar em terreno plano</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>3. Andar em terreno plano descalço</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>4. Subir ladeiras</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>5. Descer ladeiras</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>6. Subir escadas</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>7. Descer escadas</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>8. Andar em terreno irregular</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>9. Subir e descer do meio-fio</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>10. Agachar</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>11. Ficar na ponta dos pés</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>12. Começar a andar</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>13. Andar 5 minutos ou menos</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>14. Andar cerca de 10 minutos</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>15. Andar 15 minutos ou mais</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>16. Tarefas de casa</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>17. Atividades da vida diária</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>18. Cuidados pessoais</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>19. Trabalho leve a moderado</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>20. Trabalho pesado</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>21. Atividades de lazer</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "</body>\n" +
            "</html>\n";

    /** Portuguese, items 22 to 30. */
    static String htmlfaam2 =
            "<html>\n" +
            "<body>\n" +
            "<b>Esportes</b><br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>22. Correr</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>23. Pular</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>24. Aterrissar</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>25. Começar e parar rápido</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>26. Movimentos laterais</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>27. Atividades de baixo impacto</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>28. Praticar com sua técnica normal</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>29. Praticar seu esporte pelo tempo que quiser</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>30. Seu nível atual de função</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "</body>\n" +
            "</html>\n";

    /** Portuguese result box. */
    static String htmlfaam3 =
            "<html>\n" +
            "<body>\n" +
            "<table width=\"520\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td><h2>Resultado</h2></td></tr>\n" +
            "<tr><td>Atividades diárias: ________</td></tr>\n" +
            "<tr><td>Esportes: ________</td></tr>\n" +
            "<tr><td>Total: ________</td></tr>\n" +
            "</table>\n" +
            "</body>\n" +
            "</html>\n";

    /** English, items 1 to 21. */
    static String htmlfaam_en =
            "<html>\n" +
            "<head>\n" +
            "<title></title>\n" +
            "</head>\n" +
            "<body>\n" +
            "<table width=\"519\" border=\"2\" cellpadding=\"2\">\n" +
            "<tr>\n" +
            "<td><b>FAAM</b><br>\n" +
            "PATIENT DATA<br>\n" +
            "<table width=\"508\" border=\"0\" cellpadding=\"2\">\n" +
            "<tr>\n" +
            "<td>Name:<br>E-mail:<br>Date of Birth:<br>Notes:</td>\n" +
            "<td>Gender:<br>Limb assessed:<br>Time being treated:</td>\n" +
            "</tr>\n" +
            "</table>\n" +
            "</td>\n" +
            "</tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<b>Activities of daily living</b><br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>1. Standing</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>2. Walking on even ground</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>3. Walking on even ground without shoes</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>4. Walking up hills</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>5. Walking down hills</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>6. Going up stairs</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>7. Going down stairs</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>8. Walking on uneven ground</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>9. Stepping up and down curbs</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>10. Squatting</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>11. Coming up on your toes</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>12. Walking initially</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>13. Walking 5 minutes or less</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>14. Walking about 10 minutes</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>15. Walking 15 minutes or more</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>16. Home responsibilities</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>17. Activities of daily living</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>18. Personal care</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>19. Light to moderate work</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>20. Heavy work</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>21. Recreational activities</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "</body>\n" +
            "</html>\n";

    /** English, items 22 to 30. */
    static String htmlfaam2_en =
            "<html>\n" +
            "<body>\n" +
            "<b>Sports</b><br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>22. Running</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>23. Jumping</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>24. Landing</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>25. Starting and stopping quickly</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>26. Cutting and lateral movements</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>27. Low impact activities</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>28. Performing with your normal technique</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>29. Playing your sport as long as you like</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>30. Your current level of function</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "</body>\n" +
            "</html>\n";

    /** English result box. */
    static String htmlfaam3_en =
            "<html>\n" +
            "<body>\n" +
            "<table width=\"520\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td><h2>Result</h2></td></tr>\n" +
            "<tr><td>Daily living: ________</td></tr>\n" +
            "<tr><td>Sports: ________</td></tr>\n" +
            "<tr><td>Total: ________</td></tr>\n" +
            "</table>\n" +
            "</body>\n" +
            "</html>\n";
}

package app.schedule;

import java.util.Calendar;

public final class CalendarUtils {
    /**
     * Asigna a un objeto Calendar el valor numérico de una cadena en un campo
     * y un valor dado en un segundo campo.
     *
     * @param rawValue    Cadena que representa un número válido.
     * @param cal         Instancia de Calendar a modificar.
     * @param timeField   Campo que recibe el valor numérico.
     * @param secondField Segundo campo a asignar.
     * @param minuteVal   Valor para el segundo campo.
     */
    public static void setCalendarFields(String rawValue, Calendar cal, int timeField, int secondField, int minuteVal) {
        // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text. When
        // that happens, cal has not been changed yet.
        int numericValue = Integer.parseInt(rawValue);
        cal.set(timeField, numericValue);
        cal.set(secondField, minuteVal);
    }
}

/*
 * Turns Android key codes into short text labels and keeps one static shift flag so that letter
 * keys come out in the right case. keyCodeToString runs each code through a single switch. A to Z
 * give a lower- or upper-case letter depending on the flag, and most other keys give their
 * KeyEvent constant name without the KEYCODE_ prefix. A few punctuation keys give the symbol
 * itself, and codes with no case give "KEYCODE_UNKNOWN". Passing left shift to keyCodeToString
 * switches letters to upper case, and only keyCodeUp with left shift switches them back, so the
 * two calls must come in press-then-release order.
 */
package com.sydara.vision.util;

import android.view.KeyEvent;

/**
 * Every member is static, so the case flag is one value for the whole process: a left shift seen
 * by one caller uppercases letters for every other caller until keyCodeUp resets it.
 */
public class KeyCodeUtil {

    /**
     * True yields lowercase letters and false yields uppercase. It starts true, so letters come
     * out lowercase until key code 59 is seen.
     */
    private static boolean isLowerCase = true;

    /**
     * Must be called on key release for the shift state to reset. Only key code 59 matters here:
     * releasing it sets isLowerCase back to true, so letters return to lowercase. Every other code is
     * ignored.
     */
    public static void keyCodeUp(int keyCode) {
        // Right shift needs no handling here because its press in keyCodeToString never clears the
        // flag, so there is nothing to undo on its release.
        if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT) {
            // Setting true when the flag is already true changes nothing, so a release with no
            // matching press, or a second release, leaves letters lowercase as before.
            isLowerCase = true;
        }
    }

    /**
     * Looks the code up in one switch and returns its label, so the result depends on earlier
     * calls. After keyCodeToString(KEYCODE_SHIFT_LEFT) and before keyCodeUp(KEYCODE_SHIFT_LEFT),
     * KEYCODE_A gives "A"; at any other time it gives "a". Calling it with left shift also changes
     * that state, so it is not a pure lookup: calling it just to log a shift press will still
     * uppercase the letters that follow.
     */
    public static String keyCodeToString(int keyCode) {
        // This start value is always overwritten because the switch has a default branch; the only
        // case that returns an empty string is left shift, which assigns it explicitly.
        String str = "";
        switch (keyCode) {
            // Being listed first does not matter: Java jumps to the case whose value matches and
            // takes default only when none does. KeyEvent.KEYCODE_UNKNOWN itself and any code
            // without a case below come back as "KEYCODE_UNKNOWN", the only result that keeps the
            // prefix.
            default:
                str = "KEYCODE_UNKNOWN";
                break;
            // Each label is a compile-time constant of KeyEvent, so the compiler inlines its
            // number. The build needs an SDK that defines every constant listed, but the inlined
            // values still match on devices running older versions. Two labels with the same value
            // would not compile, so a new case must use a code that is not listed yet.
            case KeyEvent.KEYCODE_SOFT_LEFT:
                str = "SOFT_LEFT";
                break;
            case KeyEvent.KEYCODE_SOFT_RIGHT:
                str = "SOFT_RIGHT";
                break;
            case KeyEvent.KEYCODE_HOME:
                str = "HOME";
                break;
            case KeyEvent.KEYCODE_BACK:
                str = "BACK";
                break;
            case KeyEvent.KEYCODE_CALL:
                str = "CALL";
                break;
            case KeyEvent.KEYCODE_ENDCALL:
                str = "ENDCALL";
                break;
            // Top-row digits return the bare digit and never read isLowerCase, so a shifted 1
            // still gives "1".
            case KeyEvent.KEYCODE_0:
                str = "0";
                break;
            case KeyEvent.KEYCODE_1:
                str = "1";
                break;
            case KeyEvent.KEYCODE_2:
                str = "2";
                break;
            case KeyEvent.KEYCODE_3:
                str = "3";
                break;
            case KeyEvent.KEYCODE_4:
                str = "4";
                break;
            case KeyEvent.KEYCODE_5:
                str = "5";
                break;
            case KeyEvent.KEYCODE_6:
                str = "6";
                break;
            case KeyEvent.KEYCODE_7:
                str = "7";
                break;
            case KeyEvent.KEYCODE_8:
                str = "8";
                break;
            case KeyEvent.KEYCODE_9:
                str = "9";
                break;
            // STAR and POUND return their names, not "*" or "#", so a caller that joins results
            // into text gets the words.
            case KeyEvent.KEYCODE_STAR:
                str = "STAR";
                break;
            case KeyEvent.KEYCODE_POUND:
                str = "POUND";
                break;
            // Only the four straight directions and center are handled here; the diagonal DPAD
            // codes have their own cases further down.
            case KeyEvent.KEYCODE_DPAD_UP:
                str = "DPAD_UP";
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                str = "DPAD_DOWN";
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                str = "DPAD_LEFT";
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                str = "DPAD_RIGHT";
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                str = "DPAD_CENTER";
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                str = "VOLUME_UP";
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                str = "VOLUME_DOWN";
                break;
            case KeyEvent.KEYCODE_POWER:
                str = "POWER";
                break;
            case KeyEvent.KEYCODE_CAMERA:
                str = "CAMERA";
                break;
            case KeyEvent.KEYCODE_CLEAR:
                str = "CLEAR";
                break;
            case KeyEvent.KEYCODE_A:
                // isLowerCase true gives lowercase; after a shift press (59) without its release, this
                // gives "A".
                str = isLowerCase ? "a" : "A";
                break;
            // B to Z repeat A's pattern; a letter key added later needs the same isLowerCase
            // check, or it will ignore left shift.
            case KeyEvent.KEYCODE_B:
                str = isLowerCase ? "b" : "B";
                break;
            case KeyEvent.KEYCODE_C:
                str = isLowerCase ? "c" : "C";
                break;
            case KeyEvent.KEYCODE_D:
                str = isLowerCase ? "d" : "D";
                break;
            case KeyEvent.KEYCODE_E:
                str = isLowerCase ? "e" : "E";
                break;
            case KeyEvent.KEYCODE_F:
                str = isLowerCase ? "f" : "F";
                break;
            case KeyEvent.KEYCODE_G:
                str = isLowerCase ? "g" : "G";
                break;
            case KeyEvent.KEYCODE_H:
                str = isLowerCase ? "h" : "H";
                break;
            case KeyEvent.KEYCODE_I:
                str = isLowerCase ? "i" : "I";
                break;
            case KeyEvent.KEYCODE_J:
                str = isLowerCase ? "j" : "J";
                break;
            case KeyEvent.KEYCODE_K:
                str = isLowerCase ? "k" : "K";
                break;
            case KeyEvent.KEYCODE_L:
                str = isLowerCase ? "l" : "L";
                break;
            case KeyEvent.KEYCODE_M:
                str = isLowerCase ? "m" : "M";
                break;
            case KeyEvent.KEYCODE_N:
                str = isLowerCase ? "n" : "N";
                break;
            case KeyEvent.KEYCODE_O:
                str = isLowerCase ? "o" : "O";
                break;
            case KeyEvent.KEYCODE_P:
                str = isLowerCase ? "p" : "P";
                break;
            case KeyEvent.KEYCODE_Q:
                str = isLowerCase ? "q" : "Q";
                break;
            case KeyEvent.KEYCODE_R:
                str = isLowerCase ? "r" : "R";
                break;
            case KeyEvent.KEYCODE_S:
                str = isLowerCase ? "s" : "S";
                break;
            case KeyEvent.KEYCODE_T:
                str = isLowerCase ? "t" : "T";
                break;
            case KeyEvent.KEYCODE_U:
                str = isLowerCase ? "u" : "U";
                break;
            case KeyEvent.KEYCODE_V:
                str = isLowerCase ? "v" : "V";
                break;
            case KeyEvent.KEYCODE_W:
                str = isLowerCase ? "w" : "W";
                break;
            case KeyEvent.KEYCODE_X:
                str = isLowerCase ? "x" : "X";
                break;
            case KeyEvent.KEYCODE_Y:
                str = isLowerCase ? "y" : "Y";
                break;
            case KeyEvent.KEYCODE_Z:
                str = isLowerCase ? "z" : "Z";
                break;
            // Punctuation is mixed: COMMA gives the word, while PERIOD, EQUALS, SEMICOLON and
            // SLASH give a symbol. Joined together, the keys a, comma, b and period give
            // "aCOMMAb.".
            case KeyEvent.KEYCODE_COMMA:
                str = "COMMA";
                break;
            case KeyEvent.KEYCODE_PERIOD:
                str = ".";
                break;
            // Alt keys return their names and leave isLowerCase alone; left shift is the only key
            // in this switch that changes case.
            case KeyEvent.KEYCODE_ALT_LEFT:
                str = "ALT_LEFT";
                break;
            case KeyEvent.KEYCODE_ALT_RIGHT:
                str = "ALT_RIGHT";
                break;
            // Left shift is the only case with a side effect. It returns "" so that a caller
            // appending results adds nothing for the press, and it sets isLowerCase to false until
            // keyCodeUp receives the same code. A second press before the release simply sets
            // false again.
            case KeyEvent.KEYCODE_SHIFT_LEFT:
                str = "";
                isLowerCase = false;
                break;
            // Right shift gives its name and leaves isLowerCase unchanged, so holding it does not
            // uppercase letters.
            case KeyEvent.KEYCODE_SHIFT_RIGHT:
                str = "SHIFT_RIGHT";
                break;
            // TAB, SPACE, ENTER and DEL return their names rather than a tab, a space, a newline
            // or a deletion, so text built from the results contains these words.
            case KeyEvent.KEYCODE_TAB:
                str = "TAB";
                break;
            case KeyEvent.KEYCODE_SPACE:
                str = "SPACE";
                break;
            case KeyEvent.KEYCODE_SYM:
                str = "SYM";
                break;
            case KeyEvent.KEYCODE_EXPLORER:
                str = "EXPLORER";
                break;
            case KeyEvent.KEYCODE_ENVELOPE:
                str = "ENVELOPE";
                break;
            case KeyEvent.KEYCODE_ENTER:
                str = "ENTER";
                break;
            case KeyEvent.KEYCODE_DEL:
                str = "DEL";
                break;
            case KeyEvent.KEYCODE_GRAVE:
                str = "GRAVE";
                break;
            case KeyEvent.KEYCODE_MINUS:
                str = "MINUS";
                break;
            case KeyEvent.KEYCODE_EQUALS:
                str = "=";
                break;
            case KeyEvent.KEYCODE_LEFT_BRACKET:
                str = "LEFT_BRACKET";
                break;
            case KeyEvent.KEYCODE_RIGHT_BRACKET:
                str = "RIGHT_BRACKET";
                break;
            case KeyEvent.KEYCODE_BACKSLASH:
                str = "BACKSLASH";
                break;
            // The semicolon key gives ":" in both shift states, since no case outside the letters
            // reads isLowerCase.
            case KeyEvent.KEYCODE_SEMICOLON:
                str = ":";
                break;
            case KeyEvent.KEYCODE_APOSTROPHE:
                str = "APOSTROPHE";
                break;
            case KeyEvent.KEYCODE_SLASH:
                str = "/";
                break;
            case KeyEvent.KEYCODE_AT:
                str = "AT";
                break;
            case KeyEvent.KEYCODE_NUM:
                str = "NUM";
                break;
            case KeyEvent.KEYCODE_HEADSETHOOK:
                str = "HEADSETHOOK";
                break;
            case KeyEvent.KEYCODE_FOCUS:
                str = "FOCUS";
                break;
            case KeyEvent.KEYCODE_PLUS:
                str = "PLUS";
                break;
            case KeyEvent.KEYCODE_MENU:
                str = "MENU";
                break;
            case KeyEvent.KEYCODE_NOTIFICATION:
                str = "NOTIFICATION";
                break;
            case KeyEvent.KEYCODE_SEARCH:
                str = "SEARCH";
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                str = "MEDIA_PLAY_PAUSE";
                break;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                str = "MEDIA_STOP";
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                str = "MEDIA_NEXT";
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                str = "MEDIA_PREVIOUS";
                break;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                str = "MEDIA_REWIND";
                break;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                str = "MEDIA_FAST_FORWARD";
                break;
            case KeyEvent.KEYCODE_MUTE:
                str = "MUTE";
                break;
            case KeyEvent.KEYCODE_PAGE_UP:
                str = "PAGE_UP";
                break;
            case KeyEvent.KEYCODE_PAGE_DOWN:
                str = "PAGE_DOWN";
                break;
            case KeyEvent.KEYCODE_PICTSYMBOLS:
                str = "PICTSYMBOLS";
                break;
            case KeyEvent.KEYCODE_SWITCH_CHARSET:
                str = "SWITCH_CHARSET";
                break;
            // The constants' names match the returned strings without the "KEYCODE_" prefix.
            case KeyEvent.KEYCODE_BUTTON_A:
                // Gamepad button labels stay upper case even while isLowerCase is true; "BUTTON_A"
                // is returned whatever the flag, and only the single-letter keys A to Z follow it.
                str = "BUTTON_A";
                break;
            case KeyEvent.KEYCODE_BUTTON_B:
                str = "BUTTON_B";
                break;
            case KeyEvent.KEYCODE_BUTTON_C:
                str = "BUTTON_C";
                break;
            case KeyEvent.KEYCODE_BUTTON_X:
                str = "BUTTON_X";
                break;
            case KeyEvent.KEYCODE_BUTTON_Y:
                str = "BUTTON_Y";
                break;
            case KeyEvent.KEYCODE_BUTTON_Z:
                str = "BUTTON_Z";
                break;
            case KeyEvent.KEYCODE_BUTTON_L1:
                str = "BUTTON_L1";
                break;
            case KeyEvent.KEYCODE_BUTTON_R1:
                str = "BUTTON_R1";
                break;
            case KeyEvent.KEYCODE_BUTTON_L2:
                str = "BUTTON_L2";
                break;
            case KeyEvent.KEYCODE_BUTTON_R2:
                str = "BUTTON_R2";
                break;
            case KeyEvent.KEYCODE_BUTTON_THUMBL:
                str = "BUTTON_THUMBL";
                break;
            case KeyEvent.KEYCODE_BUTTON_THUMBR:
                str = "BUTTON_THUMBR";
                break;
            case KeyEvent.KEYCODE_BUTTON_START:
                str = "BUTTON_START";
                break;
            case KeyEvent.KEYCODE_BUTTON_SELECT:
                str = "BUTTON_SELECT";
                break;
            case KeyEvent.KEYCODE_BUTTON_MODE:
                str = "BUTTON_MODE";
                break;
            case KeyEvent.KEYCODE_ESCAPE:
                str = "ESCAPE";
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                str = "FORWARD_DEL";
                break;
            case KeyEvent.KEYCODE_CTRL_LEFT:
                str = "CTRL_LEFT";
                break;
            case KeyEvent.KEYCODE_CTRL_RIGHT:
                str = "CTRL_RIGHT";
                break;
            // Caps lock returns its name and does not touch isLowerCase, so letter case follows
            // only left shift, never caps lock.
            case KeyEvent.KEYCODE_CAPS_LOCK:
                str = "CAPS_LOCK";
                break;
            case KeyEvent.KEYCODE_SCROLL_LOCK:
                str = "SCROLL_LOCK";
                break;
            case KeyEvent.KEYCODE_META_LEFT:
                str = "META_LEFT";
                break;
            case KeyEvent.KEYCODE_META_RIGHT:
                str = "META_RIGHT";
                break;
            case KeyEvent.KEYCODE_FUNCTION:
                str = "FUNCTION";
                break;
            case KeyEvent.KEYCODE_SYSRQ:
                str = "SYSRQ";
                break;
            case KeyEvent.KEYCODE_BREAK:
                str = "BREAK";
                break;
            case KeyEvent.KEYCODE_MOVE_HOME:
                str = "MOVE_HOME";
                break;
            case KeyEvent.KEYCODE_MOVE_END:
                str = "MOVE_END";
                break;
            case KeyEvent.KEYCODE_INSERT:
                str = "INSERT";
                break;
            case KeyEvent.KEYCODE_FORWARD:
                str = "FORWARD";
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                str = "MEDIA_PLAY";
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                str = "MEDIA_PAUSE";
                break;
            case KeyEvent.KEYCODE_MEDIA_CLOSE:
                str = "MEDIA_CLOSE";
                break;
            case KeyEvent.KEYCODE_MEDIA_EJECT:
                str = "MEDIA_EJECT";
                break;
            case KeyEvent.KEYCODE_MEDIA_RECORD:
                str = "MEDIA_RECORD";
                break;
            case KeyEvent.KEYCODE_F1:
                str = "F1";
                break;
            case KeyEvent.KEYCODE_F2:
                str = "F2";
                break;
            case KeyEvent.KEYCODE_F3:
                str = "F3";
                break;
            case KeyEvent.KEYCODE_F4:
                str = "F4";
                break;
            case KeyEvent.KEYCODE_F5:
                str = "F5";
                break;
            case KeyEvent.KEYCODE_F6:
                str = "F6";
                break;
            case KeyEvent.KEYCODE_F7:
                str = "F7";
                break;
            case KeyEvent.KEYCODE_F8:
                str = "F8";
                break;
            case KeyEvent.KEYCODE_F9:
                str = "F9";
                break;
            case KeyEvent.KEYCODE_F10:
                str = "F10";
                break;
            case KeyEvent.KEYCODE_F11:
                str = "F11";
                break;
            case KeyEvent.KEYCODE_F12:
                str = "F12";
                break;
            case KeyEvent.KEYCODE_NUM_LOCK:
                str = "NUM_LOCK";
                break;
            // Numpad digits return names such as "NUMPAD_5", whereas the top-row KEYCODE_5 gives
            // "5"; num lock is not tracked, so the result is the same with it on or off.
            case KeyEvent.KEYCODE_NUMPAD_0:
                str = "NUMPAD_0";
                break;
            case KeyEvent.KEYCODE_NUMPAD_1:
                str = "NUMPAD_1";
                break;
            case KeyEvent.KEYCODE_NUMPAD_2:
                str = "NUMPAD_2";
                break;
            case KeyEvent.KEYCODE_NUMPAD_3:
                str = "NUMPAD_3";
                break;
            case KeyEvent.KEYCODE_NUMPAD_4:
                str = "NUMPAD_4";
                break;
            case KeyEvent.KEYCODE_NUMPAD_5:
                str = "NUMPAD_5";
                break;
            case KeyEvent.KEYCODE_NUMPAD_6:
                str = "NUMPAD_6";
                break;
            case KeyEvent.KEYCODE_NUMPAD_7:
                str = "NUMPAD_7";
                break;
            case KeyEvent.KEYCODE_NUMPAD_8:
                str = "NUMPAD_8";
                break;
            case KeyEvent.KEYCODE_NUMPAD_9:
                str = "NUMPAD_9";
                break;
            case KeyEvent.KEYCODE_NUMPAD_DIVIDE:
                str = "NUMPAD_DIVIDE";
                break;
            case KeyEvent.KEYCODE_NUMPAD_MULTIPLY:
                str = "NUMPAD_MULTIPLY";
                break;
            case KeyEvent.KEYCODE_NUMPAD_SUBTRACT:
                str = "NUMPAD_SUBTRACT";
                break;
            case KeyEvent.KEYCODE_NUMPAD_ADD:
                str = "NUMPAD_ADD";
                break;
            // NUMPAD_DOT and NUMPAD_EQUALS give their names, whereas PERIOD gives "." and EQUALS
            // gives "=".
            case KeyEvent.KEYCODE_NUMPAD_DOT:
                str = "NUMPAD_DOT";
                break;
            case KeyEvent.KEYCODE_NUMPAD_COMMA:
                str = "NUMPAD_COMMA";
                break;
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                str = "NUMPAD_ENTER";
                break;
            case KeyEvent.KEYCODE_NUMPAD_EQUALS:
                str = "NUMPAD_EQUALS";
                break;
            case KeyEvent.KEYCODE_NUMPAD_LEFT_PAREN:
                str = "NUMPAD_LEFT_PAREN";
                break;
            case KeyEvent.KEYCODE_NUMPAD_RIGHT_PAREN:
                str = "NUMPAD_RIGHT_PAREN";
                break;
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                str = "VOLUME_MUTE";
                break;
            case KeyEvent.KEYCODE_INFO:
                str = "INFO";
                break;
            case KeyEvent.KEYCODE_CHANNEL_UP:
                str = "CHANNEL_UP";
                break;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                str = "CHANNEL_DOWN";
                break;
            case KeyEvent.KEYCODE_ZOOM_IN:
                str = "ZOOM_IN";
                break;
            case KeyEvent.KEYCODE_ZOOM_OUT:
                str = "ZOOM_OUT";
                break;
            case KeyEvent.KEYCODE_TV:
                str = "TV";
                break;
            case KeyEvent.KEYCODE_WINDOW:
                str = "WINDOW";
                break;
            case KeyEvent.KEYCODE_GUIDE:
                str = "GUIDE";
                break;
            case KeyEvent.KEYCODE_DVR:
                str = "DVR";
                break;
            case KeyEvent.KEYCODE_BOOKMARK:
                str = "BOOKMARK";
                break;
            case KeyEvent.KEYCODE_CAPTIONS:
                str = "CAPTIONS";
                break;
            case KeyEvent.KEYCODE_SETTINGS:
                str = "SETTINGS";
                break;
            case KeyEvent.KEYCODE_TV_POWER:
                str = "TV_POWER";
                break;
            case KeyEvent.KEYCODE_TV_INPUT:
                str = "TV_INPUT";
                break;
            case KeyEvent.KEYCODE_STB_POWER:
                str = "STB_POWER";
                break;
            case KeyEvent.KEYCODE_STB_INPUT:
                str = "STB_INPUT";
                break;
            case KeyEvent.KEYCODE_AVR_POWER:
                str = "AVR_POWER";
                break;
            case KeyEvent.KEYCODE_AVR_INPUT:
                str = "AVR_INPUT";
                break;
            case KeyEvent.KEYCODE_PROG_RED:
                str = "PROG_RED";
                break;
            case KeyEvent.KEYCODE_PROG_GREEN:
                str = "PROG_GREEN";
                break;
            case KeyEvent.KEYCODE_PROG_YELLOW:
                str = "PROG_YELLOW";
                break;
            case KeyEvent.KEYCODE_PROG_BLUE:
                str = "PROG_BLUE";
                break;
            case KeyEvent.KEYCODE_APP_SWITCH:
                str = "APP_SWITCH";
                break;
            case KeyEvent.KEYCODE_BUTTON_1:
                str = "BUTTON_1";
                break;
            case KeyEvent.KEYCODE_BUTTON_2:
                str = "BUTTON_2";
                break;
            case KeyEvent.KEYCODE_BUTTON_3:
                str = "BUTTON_3";
                break;
            case KeyEvent.KEYCODE_BUTTON_4:
                str = "BUTTON_4";
                break;
            case KeyEvent.KEYCODE_BUTTON_5:
                str = "BUTTON_5";
                break;
            case KeyEvent.KEYCODE_BUTTON_6:
                str = "BUTTON_6";
                break;
            case KeyEvent.KEYCODE_BUTTON_7:
                str = "BUTTON_7";
                break;
            case KeyEvent.KEYCODE_BUTTON_8:
                str = "BUTTON_8";
                break;
            case KeyEvent.KEYCODE_BUTTON_9:
                str = "BUTTON_9";
                break;
            case KeyEvent.KEYCODE_BUTTON_10:
                str = "BUTTON_10";
                break;
            case KeyEvent.KEYCODE_BUTTON_11:
                str = "BUTTON_11";
                break;
            case KeyEvent.KEYCODE_BUTTON_12:
                str = "BUTTON_12";
                break;
            case KeyEvent.KEYCODE_BUTTON_13:
                str = "BUTTON_13";
                break;
            case KeyEvent.KEYCODE_BUTTON_14:
                str = "BUTTON_14";
                break;
            case KeyEvent.KEYCODE_BUTTON_15:
                str = "BUTTON_15";
                break;
            case KeyEvent.KEYCODE_BUTTON_16:
                str = "BUTTON_16";
                break;
            case KeyEvent.KEYCODE_LANGUAGE_SWITCH:
                str = "LANGUAGE_SWITCH";
                break;
            case KeyEvent.KEYCODE_MANNER_MODE:
                str = "MANNER_MODE";
                break;
            case KeyEvent.KEYCODE_3D_MODE:
                str = "3D_MODE";
                break;
            case KeyEvent.KEYCODE_CONTACTS:
                str = "CONTACTS";
                break;
            case KeyEvent.KEYCODE_CALENDAR:
                str = "CALENDAR";
                break;
            case KeyEvent.KEYCODE_MUSIC:
                str = "MUSIC";
                break;
            case KeyEvent.KEYCODE_CALCULATOR:
                str = "CALCULATOR";
                break;
            case KeyEvent.KEYCODE_ZENKAKU_HANKAKU:
                str = "ZENKAKU_HANKAKU";
                break;
            case KeyEvent.KEYCODE_EISU:
                str = "EISU";
                break;
            case KeyEvent.KEYCODE_MUHENKAN:
                str = "MUHENKAN";
                break;
            case KeyEvent.KEYCODE_HENKAN:
                str = "HENKAN";
                break;
            case KeyEvent.KEYCODE_KATAKANA_HIRAGANA:
                str = "KATAKANA_HIRAGANA";
                break;
            case KeyEvent.KEYCODE_YEN:
                str = "YEN";
                break;
            case KeyEvent.KEYCODE_RO:
                str = "RO";
                break;
            case KeyEvent.KEYCODE_KANA:
                str = "KANA";
                break;
            case KeyEvent.KEYCODE_ASSIST:
                str = "ASSIST";
                break;
            case KeyEvent.KEYCODE_BRIGHTNESS_DOWN:
                str = "BRIGHTNESS_DOWN";
                break;
            case KeyEvent.KEYCODE_BRIGHTNESS_UP:
                str = "BRIGHTNESS_UP";
                break;
            case KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK:
                str = "MEDIA_AUDIO_TRACK";
                break;
            case KeyEvent.KEYCODE_SLEEP:
                str = "SLEEP";
                break;
            case KeyEvent.KEYCODE_WAKEUP:
                str = "WAKEUP";
                break;
            case KeyEvent.KEYCODE_PAIRING:
                str = "PAIRING";
                break;
            case KeyEvent.KEYCODE_MEDIA_TOP_MENU:
                str = "MEDIA_TOP_MENU";
                break;
            // KEYCODE_11 and KEYCODE_12 give two-character strings, so the length of joined output
            // does not count key presses: "11" is one key, not two.
            case KeyEvent.KEYCODE_11:
                str = "11";
                break;
            case KeyEvent.KEYCODE_12:
                str = "12";
                break;
            case KeyEvent.KEYCODE_LAST_CHANNEL:
                str = "LAST_CHANNEL";
                break;
            case KeyEvent.KEYCODE_TV_DATA_SERVICE:
                str = "TV_DATA_SERVICE";
                break;
            case KeyEvent.KEYCODE_VOICE_ASSIST:
                str = "VOICE_ASSIST";
                break;
            case KeyEvent.KEYCODE_TV_RADIO_SERVICE:
                str = "TV_RADIO_SERVICE";
                break;
            case KeyEvent.KEYCODE_TV_TELETEXT:
                str = "TV_TELETEXT";
                break;
            case KeyEvent.KEYCODE_TV_NUMBER_ENTRY:
                str = "TV_NUMBER_ENTRY";
                break;
            case KeyEvent.KEYCODE_TV_TERRESTRIAL_ANALOG:
                str = "TV_TERRESTRIAL_ANALOG";
                break;
            case KeyEvent.KEYCODE_TV_TERRESTRIAL_DIGITAL:
                str = "TV_TERRESTRIAL_DIGITAL";
                break;
            case KeyEvent.KEYCODE_TV_SATELLITE:
                str = "TV_SATELLITE";
                break;
            case KeyEvent.KEYCODE_TV_SATELLITE_BS:
                str = "TV_SATELLITE_BS";
                break;
            case KeyEvent.KEYCODE_TV_SATELLITE_CS:
                str = "TV_SATELLITE_CS";
                break;
            case KeyEvent.KEYCODE_TV_SATELLITE_SERVICE:
                str = "TV_SATELLITE_SERVICE";
                break;
            case KeyEvent.KEYCODE_TV_NETWORK:
                str = "TV_NETWORK";
                break;
            case KeyEvent.KEYCODE_TV_ANTENNA_CABLE:
                str = "TV_ANTENNA_CABLE";
                break;
            case KeyEvent.KEYCODE_TV_INPUT_HDMI_1:
                str = "TV_INPUT_HDMI_1";
                break;
            case KeyEvent.KEYCODE_TV_INPUT_HDMI_2:
                str = "TV_INPUT_HDMI_2";
                break;
            case KeyEvent.KEYCODE_TV_INPUT_HDMI_3:
                str = "TV_INPUT_HDMI_3";
                break;
            case KeyEvent.KEYCODE_TV_INPUT_HDMI_4:
                str = "TV_INPUT_HDMI_4";
                break;
            case KeyEvent.KEYCODE_TV_INPUT_COMPOSITE_1:
                str = "TV_INPUT_COMPOSITE_1";
                break;
            case KeyEvent.KEYCODE_TV_INPUT_COMPOSITE_2:
                str = "TV_INPUT_COMPOSITE_2";
                break;
            case KeyEvent.KEYCODE_TV_INPUT_COMPONENT_1:
                str = "TV_INPUT_COMPONENT_1";
                break;
            case KeyEvent.KEYCODE_TV_INPUT_COMPONENT_2:
                str = "TV_INPUT_COMPONENT_2";
                break;
            case KeyEvent.KEYCODE_TV_INPUT_VGA_1:
                str = "TV_INPUT_VGA_1";
                break;
            case KeyEvent.KEYCODE_TV_AUDIO_DESCRIPTION:
                str = "TV_AUDIO_DESCRIPTION";
                break;
            case KeyEvent.KEYCODE_TV_AUDIO_DESCRIPTION_MIX_UP:
                str = "TV_AUDIO_DESCRIPTION_MIX_UP";
                break;
            case KeyEvent.KEYCODE_TV_AUDIO_DESCRIPTION_MIX_DOWN:
                str = "TV_AUDIO_DESCRIPTION_MIX_DOWN";
                break;
            case KeyEvent.KEYCODE_TV_ZOOM_MODE:
                str = "TV_ZOOM_MODE";
                break;
            case KeyEvent.KEYCODE_TV_CONTENTS_MENU:
                str = "TV_CONTENTS_MENU";
                break;
            case KeyEvent.KEYCODE_TV_MEDIA_CONTEXT_MENU:
                str = "TV_MEDIA_CONTEXT_MENU";
                break;
            case KeyEvent.KEYCODE_TV_TIMER_PROGRAMMING:
                str = "TV_TIMER_PROGRAMMING";
                break;
            case KeyEvent.KEYCODE_HELP:
                str = "HELP";
                break;
            case KeyEvent.KEYCODE_NAVIGATE_PREVIOUS:
                str = "NAVIGATE_PREVIOUS";
                break;
            case KeyEvent.KEYCODE_NAVIGATE_NEXT:
                str = "NAVIGATE_NEXT";
                break;
            case KeyEvent.KEYCODE_NAVIGATE_IN:
                str = "NAVIGATE_IN";
                break;
            case KeyEvent.KEYCODE_NAVIGATE_OUT:
                str = "NAVIGATE_OUT";
                break;
            case KeyEvent.KEYCODE_STEM_PRIMARY:
                str = "STEM_PRIMARY";
                break;
            case KeyEvent.KEYCODE_STEM_1:
                str = "STEM_1";
                break;
            case KeyEvent.KEYCODE_STEM_2:
                str = "STEM_2";
                break;
            case KeyEvent.KEYCODE_STEM_3:
                str = "STEM_3";
                break;
            // Diagonal DPAD codes are separate keys with their own labels; they are not built from
            // the UP, DOWN, LEFT and RIGHT cases above.
            case KeyEvent.KEYCODE_DPAD_UP_LEFT:
                str = "DPAD_UP_LEFT";
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN_LEFT:
                str = "DPAD_DOWN_LEFT";
                break;
            case KeyEvent.KEYCODE_DPAD_UP_RIGHT:
                str = "DPAD_UP_RIGHT";
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN_RIGHT:
                str = "DPAD_DOWN_RIGHT";
                break;
            case KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD:
                str = "MEDIA_SKIP_FORWARD";
                break;
            case KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD:
                str = "MEDIA_SKIP_BACKWARD";
                break;
            case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
                str = "MEDIA_STEP_FORWARD";
                break;
            case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                str = "MEDIA_STEP_BACKWARD";
                break;
            case KeyEvent.KEYCODE_SOFT_SLEEP:
                str = "SOFT_SLEEP";
                break;
            // CUT, COPY and PASTE only produce their names: the method performs no action for any
            // key, and the only state it changes is isLowerCase on left shift.
            case KeyEvent.KEYCODE_CUT:
                str = "CUT";
                break;
            case KeyEvent.KEYCODE_COPY:
                str = "COPY";
                break;
            case KeyEvent.KEYCODE_PASTE:
                str = "PASTE";
                break;
        }
        // Never null, because every branch assigns a string literal before control reaches here.
        return str;
    }


}

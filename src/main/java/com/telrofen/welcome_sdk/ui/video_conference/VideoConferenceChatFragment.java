/*
 * Shows a one-to-one chat inside a video conference and sends what the user types through the
 * hosting VideoConferenceActivity. The fragment keeps no messages of its own: the list, the stream
 * of new messages and the stream for the user's outgoing messages all come from the activity, so
 * the host must be a VideoConferenceActivity or the casts fail. Text is sent out through the
 * outgoing stream, and the list is refreshed when the incoming stream emits, from onStart to
 * onStop. Bundle argument keys and a log message are built at run time by a static character
 * decoder that finds its helper methods by reflection and caches them.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoConferenceChatBinding;

import a3.ArithmeticHelper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;
import java.util.Map;
import timber.log.Timber;
import io.reactivex.disposables.CompositeDisposable;
import androidx.core.content.ContextCompat;

public class VideoConferenceChatFragment extends Fragment {

    /**
     * Byte steps that decodeName adds, one per output byte after the first.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * Passed through translateChar to give the row width of the decoding table.
     */
    private static char tableKey;
    /**
     * Decoding table, translated one character at a time before each use.
     */
    private static char[] alphabet;

    /**
     * Holds the subscription made in onStart so that onStop can end it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private String chatName;
    private File file;
    OnboardSdkFragmentVideoConferenceChatBinding binding;
    private List<VideoConferenceChatMessage> chatMessages;
    private ChatAdapter chatAdapter;

    static {
        // Runs once when the class is initialised, so the tables are set before any decryptString
        // call.
        initNameTable();
        initDecoderKey();
    }

    public static void initDecoderKey() {
        tableKey = '\uf35d';
        alphabet = new char[]{};
    }

    public static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 61;
    }

    //region new instance

    public static VideoConferenceChatFragment newInstance(String chatName, File file) {
        VideoConferenceChatFragment fragment = new VideoConferenceChatFragment();
        Bundle arguments = new Bundle();
        Object[] chatNameKey = new Object[1];
        // The key is rebuilt from the arguments 26 and 18, the same ones onCreate uses to read the
        // chat name back.
        decryptString("", (byte) 26, 18, chatNameKey);
        arguments.putString(((String) chatNameKey[0]).intern(), chatName);
        Object[] fileKey = new Object[1];
        decryptString("", (byte) 47, 17, fileKey);
        // Only the absolute path is stored, and onCreate rebuilds a File from it.
        arguments.putString(((String) fileKey[0]).intern(), file.getAbsolutePath());
        fragment.setArguments(arguments);
        return fragment;
    }

    //endregion


    //region life cycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object[] chatNameKey = new Object[1];
        decryptString("", (byte) 26, 18, chatNameKey);
        // Reads the chat name back under the key built from the same arguments as in newInstance;
        // the file key below also matches, so both values round-trip through the Bundle.
        this.chatName = (String) getArguments().get(((String) chatNameKey[0]).intern());
        Object[] fileKey = new Object[1];
        decryptString("", (byte) 47, 17, fileKey);
        String filePath = (String) getArguments().get(((String) fileKey[0]).intern());
        this.file = new File(filePath);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OnboardSdkFragmentVideoConferenceChatBinding.inflate(inflater, container);

        binding.tvInterviewerName.setText(getString(R.string.onboard_sdk_chat_with, chatName));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvChat.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list object that onStart keeps in chatMessages, so the scroll
        // position in refresh follows the adapter's contents.
        chatAdapter = new ChatAdapter(((VideoConferenceActivity) getActivity()).getChatMessages(), file);
        binding.rvChat.setAdapter(chatAdapter);

        binding.etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace alone counts as empty: "  " trims to length 0, which disables the
                // send button and greys its text.
                if (s.toString().trim().length() == 0) {
                    binding.btnSend.setEnabled(false);
                    binding.btnSend.setTextColor(ContextCompat.getColor(getActivity(), R.color.onboard_sdk_TextColorDisabled));
                } else {
                    binding.btnSend.setEnabled(true);
                    binding.btnSend.setTextColor(ContextCompat.getColor(getActivity(), R.color.onboard_sdk_TextColorDefault));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.btnSend.setOnClickListener((View view) -> onSendClick(view));

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        VideoConferenceActivity activity = (VideoConferenceActivity) getActivity();
        chatMessages = activity.getChatMessages();
        // The activity's subject emits a Boolean for each new message; each emission calls
        // refresh.
        disposables.add(
                activity.getNewChatMessagePublishSubject()
                        .subscribe((Boolean stopTyping) -> refresh(stopTyping))
        );
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes the subscription but leaves the container usable, so the next onStart can
        // add to it again.
        disposables.clear();
    }

    //endregion

    private void refresh(Boolean stopTyping) throws Exception {
        Object[] message = new Object[1];
        decryptString("", (byte) 32, 28, message);
        Timber.d(((String) message[0]).intern(), new Object[0]);
        // Tells the adapter about the new message, then scrolls to the last entry of the shared
        // list.
        chatAdapter.onNewChatMessage();
        binding.rvChat.scrollToPosition(chatMessages.size() - 1);
    }

    //region listeners

    private void onSendClick(View view) {
        sendMessage();
    }

    private void sendMessage() {
        String typed = binding.etChat.getText().toString();
        ((VideoConferenceActivity) getActivity()).getUserChatPublishSubject().onNext(new VideoConferenceChatMessage(
                typed, (new Date()).getTime(), VideoConferenceChatMessageAuthor.USER));
        // Emptying the field fires onTextChanged, which disables the send button until new text is
        // typed.
        binding.etChat.setText("");
    }

    //endregion

    //region string decoding

    // Decodes an obfuscated string: character pairs are substituted through the
    // translated table, then every character is XOR-ed with a fixed mask.
    private static void decryptString(String encrypted, byte key, int length, Object[] out) {
        try {
            // Each character of the table and of the width key is translated before decoding
            // starts.
            char[] input = encrypted != null ? encrypted.toCharArray() : null;
            DecoderState state = new DecoderState();
            char[] table = alphabet;
            if (table != null) {
                int tableLength = table.length;
                char[] translatedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    translatedTable[i] = translateChar(table[i]);
                }
                table = translatedTable;
            }
            char width = translateChar(tableKey);
            char[] result = new char[length];
            int pairLength;
            // For an odd length, the last character has no partner and is decoded alone by
            // subtracting key; for length 5 the pairs cover indices 0 to 3 and index 4 is done
            // here.
            if (length % 2 == 0) {
                pairLength = length;
            } else {
                pairLength = length - 1;
                result[pairLength] = (char) (input[pairLength] - key);
            }
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    int index = state.index;
                    char first = input[index];
                    state.first = first;
                    char second = input[index + 1];
                    state.second = second;
                    // Two equal characters are not looked up in the table; each is shifted down by
                    // key.
                    if (first == second) {
                        result[index] = (char) (first - key);
                        result[index + 1] = (char) (second - key);
                    } else {
                        // The branches below read state.secondColumn, firstRow, secondRow and
                        // firstColumn after this call and lookupIndex.
                        int column = lookupColumn(state, width);
                        int secondColumn = state.secondColumn;
                        // Both characters in the same column: the first comes from lookupIndex and
                        // the second from its own cell, secondRow * width + secondColumn.
                        if (column == secondColumn) {
                            int firstIndex = lookupIndex(state, width);
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            if (firstRow == secondRow) {
                                // Both characters in the same row: each column goes through
                                // wrapIndex with width before the cells are read.
                                int shiftedFirstColumn = state.firstColumn =
                                        ArithmeticHelper.wrapIndex(state.firstColumn, width, 1, width);
                                int shiftedSecondColumn = state.secondColumn =
                                        ArithmeticHelper.wrapIndex(secondColumn, width, 1, width);
                                result[state.index] = table[firstRow * width + shiftedFirstColumn];
                                result[state.index + 1] = table[secondRow * width + shiftedSecondColumn];
                            } else {
                                // Different row and column: each character takes the other's
                                // column in its own row; with width 5, cells (1,2) and (3,4) give
                                // table[1*5+4] = table[9] and table[3*5+2] = table[17].
                                int swappedIndex = secondRow * width + state.firstColumn;
                                result[state.index] = table[firstRow * width + secondColumn];
                                result[state.index + 1] = table[swappedIndex];
                            }
                        }
                    }
                    state.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                // The final XOR with 0x359a covers every character, including one decoded alone or
                // by subtraction.
                result[i] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable error) {
            // Rethrows any failure, checked ones too, without a throws clause.
            throw sneakyThrow(error);
        }
    }

    private static char translateChar(char value) throws Throwable {
        try {
            Map cache = LayoutInfo.methodCache;
            // The reflected Method is cached under a fixed int key, so the class and name are
            // resolved only on the first call.
            Object method = cache.get(1555887860);
            if (method == null) {
                Class<?> decoderClass = (Class<?>) LayoutInfo.resolveClass((char) 31626, 686, 65);
                Object[] name = new Object[1];
                decodeName((short) 0, 0, (short) 0, name);
                method = decoderClass.getMethod((String) name[0], int.class);
                cache.put(1555887860, method);
            }
            // Invoked statically with a null receiver; the char is widened to int to match the
            // parameter type.
            return (Character) ((Method) method).invoke(null, (int) value);
        } catch (Throwable error) {
            // When the error has a cause, that is thrown instead, so the error thrown inside an
            // invoked method surfaces rather than its InvocationTargetException wrapper.
            Throwable cause = error.getCause();
            throw cause != null ? cause : error;
        }
    }

    private static int lookupColumn(DecoderState state, char width) throws Throwable {
        try {
            Map cache = LayoutInfo.methodCache;
            Object method = cache.get(-1754146101);
            if (method == null) {
                Class<?> lookupClass = (Class<?>) LayoutInfo.resolveClass((char) 51699, 2897, 29);
                // The name arguments are taken from the length of nameBytes: seed is that length
                // and offset is four less.
                byte seed = (byte) nameBytes.length;
                byte offset = (byte) (seed - 4);
                Object[] name = new Object[1];
                decodeName(seed, offset, offset, name);
                method = lookupClass.getMethod((String) name[0],
                        Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                cache.put(-1754146101, method);
            }
            // The same state object and width are passed at every Object and int position of the
            // 13-parameter signature.
            return (Integer) ((Method) method).invoke(null,
                    state, state, (int) width, state, state, (int) width, state,
                    state, (int) width, state, state, (int) width, state);
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            throw cause != null ? cause : error;
        }
    }

    private static int lookupIndex(DecoderState state, char width) throws Throwable {
        try {
            Map cache = LayoutInfo.methodCache;
            Object method = cache.get(550220432);
            if (method == null) {
                Class<?> lookupClass = (Class<?>) LayoutInfo.resolveClass((char) 0, 2119, 53);
                Object[] name = new Object[1];
                decodeName((short) 3, 0, (short) 0, name);
                method = lookupClass.getMethod((String) name[0],
                        Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class,
                        int.class, Object.class, int.class, Object.class);
                cache.put(550220432, method);
            }
            return (Integer) ((Method) method).invoke(null,
                    state, state, (int) width, (int) width, state, state, (int) width,
                    (int) width, state, (int) width, state);
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            throw cause != null ? cause : error;
        }
    }

    private static void decodeName(short seed, int offset, short lengthSeed, Object[] out) {
        // Reading of source starts at offset * 2 + 4, and the output length is 1 - 3 * lengthSeed.
        int index = offset * 2 + 4;
        int value = 121 - seed;
        int length = 1 - lengthSeed * 3;
        byte[] source = nameBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        // With no source array, the first byte becomes index + last and reading starts one
        // position later.
        if (source == null) {
            value = index + last;
            index++;
        }
        while (true) {
            result[position] = (byte) value;
            // With lengthSeed 0 the length is 1, so the single byte 121 - seed is written and the
            // method returns before reading source.
            if (position == last) {
                // The two-argument byte constructor takes 0 as the high byte, so each byte gives
                // the char with that low byte.
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[index];
            position++;
            index++;
            // Each later byte is the previous value plus the next source step, as a running sum.
            value += step;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so any Throwable passes through; the declared return type lets
        // callers write throw sneakyThrow(...), although the method never returns.
        throw (T) thrown;
    }

    //endregion


    /** The other side typed or stopped typing: the chat list is refreshed. */
    public static void handleBoolean(VideoConferenceChatFragment fragment, Boolean stopTyping) {
        try {
            // refresh declares Exception, so failures are caught here and logged with Timber
            // instead of being passed on.
            fragment.refresh(stopTyping);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
    /** The send button of the chat was clicked. */
    public static void r(VideoConferenceChatFragment fragment, View view) {
        // Forwards directly to onSendClick, which sends the current text.
        fragment.onSendClick(view);
    }
}

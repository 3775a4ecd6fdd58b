/*
 * Runs in three steps: initData reads the class, task, org, grade, year and prefix from the
 * intent; initViews wires the form so the id-type and hometown choices show only the fields they
 * need; confirm checks required fields, asks the server through validStudent, and only on
 * canChange 1 sends everything to saveStudent. A successful save sets RESULT_OK and closes the
 * screen.
 */
package com.sydara.vision.ui;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.databinding.ActivityAddStudentBinding;
import com.sydara.vision.util.NetUtil;
import com.sydara.vision.util.ToastUtil;
import com.rest.business.RestProxy;
import com.rest.response.BaseResponse;
import com.rest.response.ValidResponse;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Adds a student to the class StudentListActivity passed in. No-id entry is offered only with the
 * login permissions addChinaNoId (1149, Chinese without id card) or addUnChina (1150, abroad).
 * stuType: "0" id card, "1" Chinese without id card, "2" not Chinese (passport).
 */
public class AddStudentActivity extends BaseActivity {
    ActivityAddStudentBinding binding;
    String classId, taskId, orgId, gradeName, classYear;
    /**
     * Stays -1 when the intent has no prefix extra, and is sent as the string -1.
     */
    int prefix;
    /**
     * Male is the value sent if neither button is tapped; the button styles change only through
     * setSex.
     */
    String sex = "男";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_add_student;
    }

    @Override
    protected void initViews() {
        // Binds the view already set as content, its first child, instead of inflating a second
        // copy.
        binding = ActivityAddStudentBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvClassName.setText(gradeName);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.man.setOnClickListener(v -> setSex("男"));
        binding.woman.setOnClickListener(v -> setSex("女"));
        binding.birth.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // The picker's month is zero-based, hence m + 1; m 0 and d 5 give year-01-05.
            // Locale.CHINA keeps ASCII digits.
            new DatePickerDialog(this, (view, y, m, d) -> binding.birth.setText(String.format(Locale.CHINA, "%d-%02d-%02d", y, m + 1, d)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });
        // These defaults are set before the listeners below, so they fire no listener and the
        // first visibility of the id fields comes from the layout.
        binding.rbIdCard.setChecked(true);
        binding.rbSchoolIn.setChecked(true);
        // The no-id option shows when either permission is held; each hometown choice needs its
        // own.
        binding.rbNoIdCard.setVisibility(BaseApplication.addChinaNoId || BaseApplication.addUnChina ? View.VISIBLE : View.GONE);
        binding.china.setVisibility(BaseApplication.addChinaNoId ? View.VISIBLE : View.GONE);
        binding.unChina.setVisibility(BaseApplication.addUnChina ? View.VISIBLE : View.GONE);
        binding.rgIdCard.setOnCheckedChangeListener((group, id) -> {
            boolean noId = id == R.id.rb_no_id_card;
            binding.idParent.setVisibility(noId ? View.GONE : View.VISIBLE);
            binding.noIdCardContainer.setVisibility(noId ? View.VISIBLE : View.GONE);
            // Switching to no id with no hometown picked selects the permitted one, china first;
            // with only addUnChina it checks unChina, which in turn shows the passport field.
            if (noId && binding.rgHometown.getCheckedRadioButtonId() == -1) {
                (BaseApplication.addChinaNoId ? binding.china : binding.unChina).setChecked(true);
            }
        });
        binding.rgHometown.setOnCheckedChangeListener((group, id) -> {
            boolean abroad = id == R.id.unChina;
            // Abroad swaps the hometown fields for the passport field.
            binding.passportParent.setVisibility(abroad ? View.VISIBLE : View.GONE);
            binding.hometown.setVisibility(abroad ? View.GONE : View.VISIBLE);
            binding.hometownCard.setVisibility(abroad ? View.GONE : View.VISIBLE);
        });
        binding.btnConfirm.setOnClickListener(v -> confirm());
    }

    @Override
    protected void initData() {
        classId = getIntent().getStringExtra("classId");
        taskId = getIntent().getStringExtra("taskId");
        orgId = getIntent().getStringExtra("orgId");
        gradeName = getIntent().getStringExtra("gradeName");
        classYear = getIntent().getStringExtra("classYear");
        prefix = getIntent().getIntExtra("prefix", -1);
    }

    private void setSex(String s) {
        sex = s;
        // Any value but male styles the female button as selected.
        boolean isMan = "男".equals(s);
        binding.man.setBackgroundResource(isMan ? R.drawable.item_bg_blue_button : R.drawable.item_bg_grey_button);
        binding.woman.setBackgroundResource(isMan ? R.drawable.item_bg_grey_button : R.drawable.item_bg_blue_button);
        binding.man.setTextColor(getResources().getColor(isMan ? R.color.white : R.color.commonBlack));
        binding.woman.setTextColor(getResources().getColor(isMan ? R.color.commonBlack : R.color.white));
    }

    private String text(android.widget.TextView view) {
        // Trimmed, so input of only spaces counts as empty.
        return view.getText().toString().trim();
    }

    private void confirm() {
        boolean noId = binding.rbNoIdCard.isChecked();
        boolean abroad = noId && binding.unChina.isChecked();
        // Id card gives 0; no id with china gives 1; no id with unChina gives 2; no id with no
        // hometown checked also gives 1.
        String stuType = !noId ? "0" : abroad ? "2" : "1";
        // Checks run in order, and the first missing field shows its toast and stops.
        if (TextUtils.isEmpty(text(binding.name))) {
            ToastUtil.showToast(this, "请输入学生姓名");
        } else if (TextUtils.isEmpty(text(binding.birth))) {
            ToastUtil.showToast(this, "请选择出生日期");
        } else if (!noId && TextUtils.isEmpty(text(binding.idcard))) {
            ToastUtil.showToast(this, "请输入身份证号");
        } else if (noId && !abroad && TextUtils.isEmpty(text(binding.hometown))) {
            ToastUtil.showToast(this, "请输入户籍地");
        } else if (abroad && TextUtils.isEmpty(text(binding.passport))) {
            ToastUtil.showToast(this, "请输入护照号");
        } else {
            // Without an id card an empty id is sent.
            validStudent(stuType, noId ? "" : text(binding.idcard));
        }
    }

    private void validStudent(String stuType, String idcard) {
        RestProxy.getInstance().validStudent(String.valueOf(prefix), orgId, text(binding.name), idcard, sex, text(binding.birth),
                stuType, "1", classId, classYear, new Observer<ValidResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ValidResponse response) {
                        // Only canChange 1 goes on to save; otherwise the toast shows
                        // data.errorMsg, or response.message when data is null.
                        if (response.data != null && response.data.canChange == 1) {
                            // The stuType and id checked here are the ones saved.
                            saveStudent(stuType, idcard);
                        } else {
                            ToastUtil.showToast(AddStudentActivity.this, response.data == null ? response.message : response.data.errorMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetUtil.onError(e, AddStudentActivity.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void saveStudent(String stuType, String idcard) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", text(binding.name));
        map.put("sex", sex);
        map.put("birth", text(binding.birth));
        map.put("idcard", idcard);
        map.put("stuType", stuType);
        map.put("classId", classId);
        map.put("taskId", taskId);
        map.put("orgId", orgId);
        map.put("classYear", classYear);
        map.put("prefx", String.valueOf(prefix));
        // Extra fields go only with types 1 and 2 and are read whether or not they are shown, so
        // type 1 also sends the passport text.
        if (!"0".equals(stuType)) {
            map.put("nation", text(binding.nation));
            map.put("hometown", text(binding.hometown));
            map.put("hometownCard", text(binding.hometownCard));
            map.put("passport", text(binding.passport));
        }
        // In school gives 0, out of school gives 1, and neither gives 2.
        map.put("schoolStatus", binding.rbSchoolIn.isChecked() ? "0" : binding.rbSchoolOut.isChecked() ? "1" : "2");
        map.put("parentName", text(binding.stuParentName));
        map.put("parentPhone", text(binding.stuParentPhone));
        RestProxy.getInstance().saveStudent(map, new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse response) {
                // Any response reaching onNext counts as saved.
                ToastUtil.showToast(AddStudentActivity.this, "添加成功");
                // Tells the starting activity a student was added.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                NetUtil.onError(e, AddStudentActivity.this);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}

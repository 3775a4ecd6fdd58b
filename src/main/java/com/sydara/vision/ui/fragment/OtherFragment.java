/*
 * Shows a form of check boxes and text fields in four groups. saveCheck packs each group into a
 * comma-separated string of 1/0 flags followed by free text, then sends the four strings, three
 * ids and a stored token through RestProxy.saveCheck. getCheck does the reverse, splitting the
 * server's strings back onto the same views by position. The student id and task id come from the
 * arguments set by newInstance. OtherFragment_ViewBinding fills the view fields and wires the
 * confirm button and the eight group handlers at the bottom of the class.
 */
package com.sydara.vision.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseFragment;
import com.rest.business.RestProxy;
import com.rest.response.BaseResponse;
import com.rest.response.CheckResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;


import util.PreferencesHelper;

public class OtherFragment extends BaseFragment {

    /**
     * Bound by OtherFragment_ViewBinding from layout ids with the same names as the fields.
     */
    TextView odSph;
    TextView odCyl; 
    TextView odAxial;
    TextView osSph; 
    TextView osCyl; 
    TextView osAxial;
    TextView osVision;
    TextView odVision;
    TextView osEsysight;
    TextView odEyesight;
    /**
     * The check boxes, listed by the string they are packed into: sejue, lts and wxq go to other;
     * zs through edt_cbzd_qt go to diagnoseInit; jkfc through ysjy_qt go to docAdvice; sgmz
     * through fczk_qt go to reviewDepart.
     */
    CheckBox checkbox_sejue ;
    CheckBox checkbox_lts ;
    CheckBox checkbox_wxq ;
    CheckBox checkbox_zs ;
    CheckBox checkbox_js ;
    CheckBox checkbox_ys ;
    CheckBox checkbox_sg ;
    CheckBox checkbox_rs ;
    CheckBox checkbox_xs ;
    CheckBox checkbox_edt_cbzd_qt ;
    CheckBox checkbox_jkfc;
    CheckBox checkbox_sgynfc;
    CheckBox checkbox_bnfc;
    CheckBox checkbox_ysjy_qt ;
    CheckBox checkbox_sgmz;
    CheckBox checkbox_xrszk;
    CheckBox checkbox_ptykmz;
    CheckBox checkbox_fczk_qt;
    /**
     * Free-text fields, each placed after its group's flags: edt_sejue and edt_lts in other,
     * edt_cbzd_qt in diagnoseInit, edt_ysjy_qt in docAdvice, edt_fczk_qt in reviewDepart.
     */
    EditText edt_sejue; 
    EditText edt_lts; 
    EditText edt_cbzd_qt;
    EditText edt_ysjy_qt;
    EditText edt_fczk_qt;
    /**
     * Made unclickable while a save request is in flight, and made clickable again only by the
     * error callback.
     */
    TextView btn_confirm;

    /**
     * id1 and id2 are sent to both REST calls, and id is sent only to saveCheck. saveCheck sends
     * nothing while id1 or id2 is still zero, the default for an unassigned long field.
     */
    long id;
    long id1;
    long id2;
    long studentId;
    String taskId;

    /**
     * Stores both values in the argument bundle, where initData reads them back. A fragment
     * created without this factory has no arguments for initData to read.
     */
    public static OtherFragment newInstance(long studentId,String taskId) {
        Bundle bundle = new Bundle();
        bundle.putLong("studentId", studentId);
        bundle.putString("taskId", taskId);
        OtherFragment fragment = new OtherFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_else;
    }

    @Override
    protected void initView() {

    }

    /**
     * Runs as part of BaseFragment setup and copies the two values from the arguments into fields.
     */
    @Override
    protected void initData() {
        studentId = getArguments().getLong("studentId");
        taskId = getArguments().getString("taskId");
    }

    /**
     * Click handler for the confirm button, attached by the view binding.
     */
    void btn_confirm(){
        saveCheck();
    }

    private void saveCheck(){
        // Without both ids there is nothing to save against, so no request is made and the button
        // stays clickable.
        if (id1 ==0 || id2 == 0)
            return;

        int checkbox_sejue_t = getCheckBoxStatus(checkbox_sejue);
        int checkbox_lts_t = getCheckBoxStatus(checkbox_lts);
        int checkbox_wxq_t = getCheckBoxStatus(checkbox_wxq);

        // Flags come first and texts last. Example: sejue checked, lts and wxq unchecked,
        // edt_sejue "a" and edt_lts empty gives "1,0,0,a,", and the trailing empty field is still
        // sent.
        String other = checkbox_sejue_t+ ","+checkbox_lts_t + ","+checkbox_wxq_t+","+edt_sejue.getText().toString()+","+edt_lts.getText().toString();

        int checkbox_zs_t = getCheckBoxStatus(checkbox_zs);
        int checkbox_js_t = getCheckBoxStatus(checkbox_js);
        int checkbox_ys_t = getCheckBoxStatus(checkbox_ys);
        int checkbox_sg_t = getCheckBoxStatus(checkbox_sg);
        int checkbox_rs_t = getCheckBoxStatus(checkbox_rs);
        int checkbox_xs_t = getCheckBoxStatus(checkbox_xs);
        int checkbox_edt_cbzd_qt_t = getCheckBoxStatus(checkbox_edt_cbzd_qt);
        // Eight fields: seven flags, then the text at index 7. The order must match the indexes
        // getCheck reads.
        String diagnoseInit = checkbox_zs_t+","+checkbox_js_t+","+checkbox_ys_t+","+
                checkbox_sg_t+","+checkbox_rs_t+","+checkbox_xs_t+","+checkbox_edt_cbzd_qt_t+","+edt_cbzd_qt.getText().toString();

        int checkbox_jkfc_t = getCheckBoxStatus(checkbox_jkfc);
        int checkbox_sgynfc_t = getCheckBoxStatus(checkbox_sgynfc);
        int checkbox_bnfc_t = getCheckBoxStatus(checkbox_bnfc);
        int checkbox_ysjy_qt_t = getCheckBoxStatus(checkbox_ysjy_qt);
        // Five fields: four flags, then the text at index 4.
        String docAdvice = checkbox_jkfc_t+","+checkbox_sgynfc_t+","+checkbox_bnfc_t+","+
                checkbox_ysjy_qt_t+","+edt_ysjy_qt.getText().toString();

        int checkbox_sgmz_t = getCheckBoxStatus(checkbox_sgmz);
        int checkbox_xrszk_t = getCheckBoxStatus(checkbox_xrszk);
        int checkbox_ptykmz_t = getCheckBoxStatus(checkbox_ptykmz);
        int checkbox_fczk_qt_t = getCheckBoxStatus(checkbox_fczk_qt);
        // Five fields laid out like docAdvice: four flags, then the text at index 4.
        String reviewDepart = checkbox_sgmz_t+","+checkbox_xrszk_t+","+checkbox_ptykmz_t+","+
                checkbox_fczk_qt_t+","+edt_fczk_qt.getText().toString();

        // The ids become strings by concatenation, so 12 is sent as "12". The token is read from
        // preferences under the key "token".
        RestProxy.getInstance().saveCheck(""+id1,""+id2,diagnoseInit,docAdvice,reviewDepart,other,""+id,
                PreferencesHelper.getInstance().getString(getActivity(),"token"),
                new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Blocks a second submit while this request is pending.
                        btn_confirm.setClickable(false);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On success, shows a short toast and then closes the host activity, so
                        // the button is not re-enabled on this path.
                        Toast.makeText(mContext,"提交成功",Toast.LENGTH_SHORT).show();
                        // Nothing is finished if the fragment is no longer attached when the
                        // reply arrives.
                        if (getActivity() != null)
                            getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, shows a long toast and re-enables the button so the user can
                        // submit again.
                        Toast.makeText(mContext,"系统繁忙，请重试",Toast.LENGTH_LONG).show();
                        btn_confirm.setClickable(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Gives 1 for checked and 0 otherwise, matching the "1" test in setViweStatus.
     */
    private int getCheckBoxStatus(CheckBox checkBox){
        return checkBox.isChecked()?1:0;
    }

    /**
     * For a CheckBox, only "1" checks it; "0", "" or any other text unchecks it. An EditText
     * receives the raw text, and any other view type is left unchanged.
     */
    private void setViweStatus(String status,View view){
           if (view instanceof CheckBox){
               if (status .equals("1")){
                   ((CheckBox)view).setChecked(true);
               }else{
                   ((CheckBox)view).setChecked(false);
               }
           }else if (view instanceof EditText) {
               ((EditText)view).setText(status);
           }
    }

    /**
     * Fetches the stored strings for id1 and id2 and spreads them back over the views. The error
     * and complete callbacks are empty, so a failed fetch leaves the form as it was.
     */
    private void getCheck(){
        RestProxy.getInstance().getCheck(""+id1,""+id2,
                PreferencesHelper.getInstance().getString(getActivity(),"token"),
                new Observer<CheckResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckResponse checkResponse) {

                        // split drops trailing empty texts, so the text fields are only set when present
                        String diagnoseInit = checkResponse.data.diagnoseInit;
                        // Indexes 0 to 6 are flags and 7 is the text. Example: "0,1,0,0,0,0,0,"
                        // splits into seven parts, so edt_cbzd_qt is left as it was.
                        String[] diagnoseInits = diagnoseInit.split(",");
                        setViweStatus(diagnoseInits[0],checkbox_zs);
                        setViweStatus(diagnoseInits[1],checkbox_js);
                        setViweStatus(diagnoseInits[2],checkbox_ys);
                        setViweStatus(diagnoseInits[3],checkbox_sg);
                        setViweStatus(diagnoseInits[4],checkbox_rs);
                        setViweStatus(diagnoseInits[5],checkbox_xs);
                        setViweStatus(diagnoseInits[6],checkbox_edt_cbzd_qt);
                        if (diagnoseInits.length>7)
                        setViweStatus(diagnoseInits[7],edt_cbzd_qt);


                        String docAdvice = checkResponse.data.docAdvice;
                        // Four flags at indexes 0 to 3, then an optional text at index 4.
                        String[] docAdvices = docAdvice.split(",");
                        setViweStatus(docAdvices[0],checkbox_jkfc);
                        setViweStatus(docAdvices[1],checkbox_sgynfc);
                        setViweStatus(docAdvices[2],checkbox_bnfc);
                        setViweStatus(docAdvices[3],checkbox_ysjy_qt);
                        if (docAdvices.length>4)
                        setViweStatus(docAdvices[4],edt_ysjy_qt);

                        String reviewDepart = checkResponse.data.reviewDepart;
                        // Same layout as docAdvice: four flags, then an optional text.
                        String[] reviewDeparts = reviewDepart.split(",");
                        setViweStatus(reviewDeparts[0],checkbox_sgmz);
                        setViweStatus(reviewDeparts[1],checkbox_xrszk);
                        setViweStatus(reviewDeparts[2],checkbox_ptykmz);
                        setViweStatus(reviewDeparts[3],checkbox_fczk_qt);
                        if (reviewDeparts.length>4)
                        setViweStatus(reviewDeparts[4],edt_fczk_qt);

                        String other = checkResponse.data.other;
                        // Three flags, then up to two texts. Example: "1,0,0,,b" splits into five
                        // parts, because only trailing empties are dropped, so edt_sejue becomes
                        // "" and edt_lts becomes "b".
                        String[] others = other.split(",");
                        setViweStatus(others[0],checkbox_sejue);
                        setViweStatus(others[1],checkbox_lts);
                        setViweStatus(others[2],checkbox_wxq);
                        if (others.length>3)
                        setViweStatus(others[3],edt_sejue);
                        if (others.length>4)
                        setViweStatus(others[4],edt_lts);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A CheckBox toggles itself before its click listener runs, so the clicked box keeps its new
     * state and the other three in the docAdvice group are cleared. Clicking an already checked
     * box therefore leaves the whole group unchecked.
     */
    void checkbox_jkfc (){
        checkbox_sgynfc.setChecked(false);
        checkbox_bnfc.setChecked(false);
        checkbox_ysjy_qt.setChecked(false);
    }

    void checkbox_bnfc (){
        checkbox_sgynfc.setChecked(false);
        checkbox_jkfc.setChecked(false);
        checkbox_ysjy_qt .setChecked(false);
    }

    void checkbox_sgynfc(){
        checkbox_jkfc.setChecked(false);
        checkbox_bnfc.setChecked(false);
        checkbox_ysjy_qt .setChecked(false);
    }

    void checkbox_ysjy_qt(){
        checkbox_sgynfc.setChecked(false);
        checkbox_bnfc.setChecked(false);
        checkbox_jkfc .setChecked(false);
    }

    /**
     * The same exclusive choice for the reviewDepart group: each of these four handlers clears the
     * other three boxes.
     */
    void checkbox_sgmz (){
        checkbox_xrszk.setChecked(false);
        checkbox_ptykmz.setChecked(false);
        checkbox_fczk_qt.setChecked(false);
    }

    void checkbox_xrszk (){
        checkbox_sgmz.setChecked(false);
        checkbox_ptykmz.setChecked(false);
        checkbox_fczk_qt.setChecked(false);
    }

    void checkbox_ptykmz (){
        checkbox_sgmz.setChecked(false);
        checkbox_xrszk.setChecked(false);
        checkbox_fczk_qt.setChecked(false);
    }

    void checkbox_fczk_qt(){
        checkbox_sgmz.setChecked(false);
        checkbox_xrszk.setChecked(false);
        checkbox_ptykmz.setChecked(false);
    }
}

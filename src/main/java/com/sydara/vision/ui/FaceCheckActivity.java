/*
 * Shows one student's face photo and name, taken either from a single record passed in the intent
 * or from a student list fetched for a task and class. When type is 0, the list is loaded through
 * RestProxy, and the next button or a horizontal fling steps currentPosition through it, updating
 * the name and image together. Otherwise the passed-in photo and name are shown, and touches go to
 * the default handler. btn_reset opens FaceDetectorActivity for the shown student with faceType 2
 * and closes this screen.
 */
package com.sydara.vision.ui;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.util.ImageLoaderHelper;
import com.sydara.vision.util.NetUtil;
import com.rest.business.RestProxy;
import com.rest.response.CollectStudentResponse;
import com.rest.response.Student;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FaceCheckActivity extends BaseActivity {

	ImageView iv;
	TextView tv_name;
	TextView btn_next;

	private GestureDetector gd;
	/**
	 * Stays null until getStudentFace receives a response, which is why the navigation and reset
	 * paths check for null first.
	 */
	private List<Student> list;

	/**
	 * Minimum horizontal travel between the down and up events for a fling to count; only X
	 * distance is compared.
	 */
	private int verticalMinDistance = 20;
	/**
	 * With 0, any nonzero horizontal speed passes the velocity test.
	 */
	private int minVelocity         = 0;
	/**
	 * Index of the student shown; it stays within 0..size-1 because every move checks bounds
	 * before changing it.
	 */
	private int currentPosition;
	private String faceImg;
	private int type;
	private String classId;
	private String studentName;
	private String taskId;
	private String studentId;

	GestureDetector.SimpleOnGestureListener listener=new GestureDetector.SimpleOnGestureListener(){
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
							   float velocityY) {

			if (list==null)return false;
			// Example: e1 at x=300 and e2 at x=250 gives 50 > 20, a leftward swipe that advances
			// to the next student; going from 250 to 300 moves back instead.
			if(e1.getX() - e2.getX() > verticalMinDistance && Math.abs(velocityX)> minVelocity){
				// At the last index the position is left unchanged and a toast is shown instead.
				if (currentPosition+1<list.size()){
					currentPosition++;
					tv_name.setText(list.get(currentPosition).studentName);
					ImageLoaderHelper.getInstance().GlideImageLoader(FaceCheckActivity.this, list.get(currentPosition).faceImg, iv);
				}else {
					Toast.makeText(FaceCheckActivity.this, "已经是最后一张了", Toast.LENGTH_SHORT).show();
				}
			}else if(e2.getX() - e1.getX() > verticalMinDistance && Math.abs(velocityX)> minVelocity){
				if (currentPosition-1>=0){
					currentPosition--;
					tv_name.setText(list.get(currentPosition).studentName);
					ImageLoaderHelper.getInstance().GlideImageLoader(FaceCheckActivity.this, list.get(currentPosition).faceImg, iv);
				}else {
					Toast.makeText(FaceCheckActivity.this, "已经是第一张了", Toast.LENGTH_SHORT).show();
				}

			}
			// Returns false even after handling, so the fling is not reported as consumed.
			return false;
		}
	};

	@Override
	protected void initViews() {
		// The detector only sees events passed in by onTouchEvent, which forwards them only when
		// type is 0.
		gd = new GestureDetector(this,listener);

		if (type==1){
			btn_next.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void initData() {
		classId=getIntent().getStringExtra("classId");
		// 0 selects list mode; any other value selects single-student mode, which uses the extras
		// read below.
		type=getIntent().getIntExtra("type",0);
		faceImg=getIntent().getStringExtra("faceImg");
		studentName=getIntent().getStringExtra("studentName");
		taskId=getIntent().getStringExtra("taskId");
		studentId=getIntent().getStringExtra("studentId");
		if (type==0)getStudentFace();
		else {
			ImageLoaderHelper.getInstance().GlideImageLoader(FaceCheckActivity.this, faceImg, iv);
			tv_name.setText(studentName);
		}
	}

	void btn_next(){
		if (list==null)return;
		if (currentPosition+1<list.size()){
			currentPosition++;
			tv_name.setText(list.get(currentPosition).studentName);
			ImageLoaderHelper.getInstance().GlideImageLoader(FaceCheckActivity.this, list.get(currentPosition).faceImg, iv);
		}else {
			Toast.makeText(this, "已经是最后一张了", Toast.LENGTH_SHORT).show();
		}
	}

	void btn_reset(){
		// In list mode with nothing loaded there is no student to reset, so it returns before
		// building the bundle.
		if (type==0&&(list==null||list.isEmpty()))return;
		Bundle bundle=new Bundle();
		// In list mode it uses the id of the student currently shown, not the one from the intent.
		if (type==0)bundle.putString("studentId",list.get(currentPosition).studentId);
		else bundle.putString("studentId",studentId);
		bundle.putInt("faceType",2);
		startActivity(FaceDetectorActivity.class,bundle);
		finish();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (type==0)return gd.onTouchEvent(event);
		else return super.onTouchEvent(event);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.activity_face_check;
	}

	private void getStudentFace(){
		//获取任务下的学生列表
		RestProxy.getInstance().getCollectStudentList("1","", taskId, classId, new Observer<CollectStudentResponse>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(CollectStudentResponse collectStudentResponse) {
				// The response list replaces the field outright, and position resets to 0 only if
				// it has entries; an empty list leaves the name and image as they were.
				list=collectStudentResponse.data.pageInfo.list;
				if (list.size()>0) {
					currentPosition=0;
                    tv_name.setText(list.get(0).studentName);
                    ImageLoaderHelper.getInstance().GlideImageLoader(FaceCheckActivity.this, list.get(0).faceImg, iv);
                }
			}

			@Override
			public void onError(Throwable e) {
				NetUtil.onError(e,FaceCheckActivity.this);
			}

			@Override
			public void onComplete() {

			}
		});
	}
}
